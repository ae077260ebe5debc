/*
 * Emits a single short-lived particle with the Leonids ParticleSystem. show draws the last reward
 * in satoshi above a view, showSpinChange draws the spin delta, and showForOnboarding draws a
 * crown icon at given coordinates. All three use the same motion settings and a 1600 ms lifetime.
 */
package btc.free.get.crane.control;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.helper.UIHelper;
import btc.free.get.crane.helper.Utility;

import com.plattysoft.leonids.ParticleSystem;

public class ParticleControl {
    /**
     * Shows the particle
     *
     * @param activity
     * @param view     View to show relative to
     */
    public static void show(Activity activity, View view) {


        // A zero reward is skipped only when the balance is under 80% of the minimum payout.
        // Otherwise a "+ 0" label is shown, for example with lastReward 0 at 90% of the minimum.
        if (App.getCurrentUser().lastReward == 0) {
            if (App.getCurrentUser().getBalance() < Constants.minPayoutBtc * 0.8f) {
                return;
            }
        }
        String reward = "";
        // Non-negative values get a "+ " prefix. Negative values keep the minus sign from format,
        // and %.0f rounds to a whole number.
        if (App.getCurrentUser().lastReward >= 0)
           reward = "+ " + String.format("%.0f",(App.getCurrentUser().lastReward* Constants.btcToSatoshi))+" "+ App.getContext().getResources().getString(R.string.satoshi);
        else
            reward = String.format("%.0f",(App.getCurrentUser().lastReward* Constants.btcToSatoshi))+" "+App.getContext().getResources().getString(R.string.satoshi);


        // One particle at most, living 1600 ms, moving at 0.025 to 0.05 at an angle between 200
        // and 340 degrees, with zero acceleration.
        ParticleSystem particleSystem = new ParticleSystem(activity, 1, Utility.textAsBitmap(reward, UIHelper.getPixel(18), App.getContext().getResources().getColor(R.color.white)), 1600)

                .setSpeedModuleAndAngleRange(0.025f, 0.05f, 200, 340)
                .setRotationSpeed(15)
                .setAcceleration(0f, 60);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Emits at the view's horizontal centre, 20 units of UIHelper.getPixel above its top edge,
        // at 1 particle per second for 1600 ms.
        particleSystem.emit(location[0] + view.getWidth() / 2, location[1] - UIHelper.getPixel(20), 1, 1600);
    }
    public static void showForOnboarding(Activity activity, int x,int y ) {

        // The icon is decoded on every call.
        Bitmap bitmap= BitmapFactory.decodeResource(App.getContext().getResources(),R.drawable.ic_crown);

      ParticleSystem  particleSystem = new ParticleSystem(activity, 1, bitmap, 1600)

                .setSpeedModuleAndAngleRange(0.025f, 0.05f, 200, 340)
                .setRotationSpeed(15)
                .setAcceleration(0f, 60);

        particleSystem.emit(x,y, 1, 1600);
    }

    public static void showSpinChange(Activity activity, View view) {

        int delta=App.getCurrentUser().lastSpinChange;
        // Unlike show, a zero change never displays anything.
        if (delta==0)
            return;
        String reward = "";
        if (delta >= 0)
            reward = "+ " + String.format("%d", delta) + " "+ App.getContext().getResources().getString(R.string.spin);
        else
            reward = String.format("%d", delta) + " "+ App.getContext().getResources().getString(R.string.spin);


        ParticleSystem particleSystem = new ParticleSystem(activity, 1, Utility.textAsBitmap(reward, UIHelper.getPixel(18), App.getContext().getResources().getColor(R.color.white)), 1600)

                .setSpeedModuleAndAngleRange(0.025f, 0.05f, 200, 340)
                .setRotationSpeed(15)
                .setAcceleration(0f, 60);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        particleSystem.emit(location[0] + view.getWidth() / 2, location[1] - UIHelper.getPixel(20), 1, 1600);
    }
}
