package serverconfig.great.app.serverconfig.helper.loco;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's offer wall: a plain dialog with the currency name, the balance from
 * getMyBalance() and one button that reports a completed offer worth the reward multiplier.
 */
public class LocoMotif {
    private final Builder builder;

    private LocoMotif(Builder builder) {
        this.builder = builder;
    }

    public static LocoMotif getInstance(Builder builder) {
        return new LocoMotif(builder);
    }

    public void open(Activity activity) {
        final int reward = builder.rewardMultiplier;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Offers")
                .setMessage("Balance: " + builder.callback.getMyBalance() + " " + builder.currencyName)
                .setPositiveButton("Complete an offer: +" + reward + " " + builder.currencyName,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                builder.callback.onTotalReward(reward, reward);
                            }
                        })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(builder.colorAcent);
    }

    public static class Builder {
        private String currencyName;
        private int colorAcent;
        private int rewardMultiplier;
        private LocoRewardCallback callback;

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
