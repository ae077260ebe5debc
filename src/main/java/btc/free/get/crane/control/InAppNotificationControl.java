/*
 * Shows a short-lived banner with a random name and reward amount, and only while internet is
 * available. It hides itself after 4.5 seconds or when tapped.
 */
package btc.free.get.crane.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.helper.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.util.Random;

public class InAppNotificationControl {
    @BindView(R.id.llNotif)
    protected LinearLayout llNotif;
    @BindView(R.id.tvReward)
    protected TextView tvReward;
    private Random random = new Random();

    private static DecimalFormat format = new DecimalFormat("#.#####");

    public InAppNotificationControl(LinearLayout llNotif) {
        ButterKnife.bind(this, llNotif);
    }

    public void show() {
        if (!Utility.hasInternet(App.getContext())) {
            return;
        }
        llNotif.setVisibility(View.VISIBLE);

        // The name is "0" followed by 10000 to 19999, for example "015342".
        String name = "0" + (10000 + random.nextInt(10000));

        // The amount is minPayoutBtc plus 0 to under 0.002, since nextDouble is in [0,1) and is
        // divided by 500. It is truncated to int after conversion.
        double btcs = Constants.minPayoutBtc + random.nextDouble() / 500;
        tvReward.setText(tvReward.getContext().getString(R.string.riched_payout, name,
                (int) (Constants.btcToSatoshi * btcs) + " ctokens"));
        // Each show call posts its own hide, so an earlier call's hide can close a banner shown by
        // a later call.
        App.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llNotif.setVisibility(View.GONE);
            }
        }, 4500);
    }

    @OnClick(R.id.llNotif)
    public void onllNotifClick() {
        llNotif.setVisibility(View.GONE);
    }

}
