package serverconfig.great.app.serverconfig.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's remote-config library preferences: the time installed (stored at the
 * first call) and the offers' counts (OffersHelper). Set up by LibConfigs.Builder.build.
 */
public class AwsAppPreferenceManager {
    private static AwsAppPreferenceManager instance;
    private final SharedPreferences prefs;

    private AwsAppPreferenceManager(Context context) {
        prefs = context.getSharedPreferences("serverconfig", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AwsAppPreferenceManager(context.getApplicationContext());
    }

    public static AwsAppPreferenceManager getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public long getTimeInstalled() {
        if (!prefs.contains("time_installed")) {
            prefs.edit().putLong("time_installed", System.currentTimeMillis()).apply();
        }
        return prefs.getLong("time_installed", 0);
    }
}
