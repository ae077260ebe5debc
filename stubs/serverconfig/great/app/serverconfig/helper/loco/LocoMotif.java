package serverconfig.great.app.serverconfig.helper.loco;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the maker's offer wall: open starts the wall's screen, LocoActivity, with this builder's
 * currency name, reward multiplier and callback.
 */
public class LocoMotif {
    static Builder current;
    private final Builder builder;

    private LocoMotif(Builder builder) {
        this.builder = builder;
    }

    public static LocoMotif getInstance(Builder builder) {
        return new LocoMotif(builder);
    }

    public void open(Activity activity) {
        current = builder;
        activity.startActivity(new Intent(activity, LocoActivity.class));
    }

    public static class Builder {
        String currencyName;
        int colorAcent;
        int rewardMultiplier;
        LocoRewardCallback callback;

        public static Builder create() {
            return new Builder();
        }

        public Builder setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
            return this;
        }

        public Builder setWithOffers(boolean withOffers) {
            return this;
        }

        public Builder setColorAcent(int colorAcent) {
            this.colorAcent = colorAcent;
            return this;
        }

        public Builder setColorAcentPressed(int colorAcentPressed) {
            return this;
        }

        public Builder setRewardMultiplier(int rewardMultiplier) {
            this.rewardMultiplier = rewardMultiplier;
            return this;
        }

        public Builder setLocoRewardCallback(LocoRewardCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    public interface LocoRewardCallback {
        int getMyBalance();

        void onTotalReward(int reward, int totalReward);
    }
}
