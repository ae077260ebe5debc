package solution.great.lib.helper.migration;

import android.app.Activity;

/** Stand-in for the maker's migration offer: finds nothing to migrate, so show() does nothing. */
public class CraneMigrationHelper {

    public static CraneMigrationHelper builder(Activity activity) {
        return new CraneMigrationHelper();
    }

    public CraneMigrationHelper withBonuses(String amount, String currency) {
        return this;
    }

    public CraneMigrationHelper withRewardCallback(MigrationRewardCallback callback) {
        return this;
    }

    public void show() {
    }

    public interface MigrationRewardCallback {
        void onReward();
    }
}
