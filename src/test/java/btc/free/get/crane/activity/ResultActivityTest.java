/*
 * Tests the reward flow around ResultActivity: a cover tap on MainActivity starts it for a result,
 * it pays the user when created, and its check image closes it only after an animation. worth
 * folds the balance in satoshi and the spin count into one number, so a test can see that some
 * reward was paid without knowing which kind. assertShown compares the two TextSwitchers on the
 * main screen with the current user. assertCheckShownWhole draws the whole window into a bitmap
 * and checks one pixel of the check. Native graphics mode makes that drawing produce real pixels.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.model.User;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.useConfig(null);
    }

    private static double worth() {
        User user = App.getCurrentUser();
        // Example: 1000 satoshi of balance and 3 spins give 1003, so either a paid spin or paid
        // satoshi raises it.
        return user.getBalance() * Constants.btcToSatoshi + user.getSpinCount();
    }

    private static void assertShown(MainActivity main) {
        User user = App.getCurrentUser();
        // The int cast truncates the balance to whole satoshi before the unit text is appended.
        assertEquals((int) (user.getBalance() * Constants.btcToSatoshi) + " ctokens", text(main, R.id.text_switcher));
        assertEquals("" + user.getSpinCount(), text(main, R.id.energy_switcher));
    }

    private static String text(MainActivity main, int switcher) {
        // getCurrentView is the child the switcher shows now, not the one it holds ready for the
        // next change.
        return ((TextView) ((TextSwitcher) main.findViewById(switcher)).getCurrentView()).getText().toString();
    }

    // After its animation the check sits where its container's top padding was: the top of the dot must be drawn.
    private static void assertCheckShownWhole(ResultActivity result, View check) {
        // The whole window is drawn rather than the check alone, so a parent that clips the check
        // shows up as a wrong pixel.
        Bitmap screen = Bitmap.createBitmap(result.getWindow().getDecorView().getWidth(),
                result.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        result.getWindow().getDecorView().draw(new Canvas(screen));
        int[] at = new int[2];
        check.getLocationInWindow(at);
        // getLocationInWindow gives the check's top-left corner in window pixels, the space the
        // bitmap uses; the sample is the middle column, an eighth of the height down.
        assertEquals(result.getResources().getColor(R.color.fabcolor),
                screen.getPixel(at[0] + check.getWidth() / 2, at[1] + check.getHeight() / 8));
    }

    @Test
    public void coverTapPaysAndClosesOnlyAfterAnimation() {
        ActivityController<MainActivity> main = TestSupport.startMain();
        double before = worth();
        main.get().findViewById(R.id.ivCover1).performClick();
        IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(MainActivity.APPODEAL_AD_FOR_REWARD, started.requestCode);
        // Main is paused as Android does when another activity comes to the front, before the
        // result screen is built.
        main.pause();

        // Building from the started intent runs ResultActivity with what MainActivity sent, and
        // the payment happens during setup.
        ActivityController<ResultActivity> controller = Robolectric.buildActivity(ResultActivity.class, started.intent).setup();
        double paid = worth();
        assertTrue(paid > before);
        String shown = ((TextView) controller.get().findViewById(R.id.txt_accelerated)).getText().toString();
        // a configuration change recreates the screen: it pays nothing more and shows the same text
        controller.recreate();
        ResultActivity result = controller.get();
        assertEquals(paid, worth(), 0);
        assertEquals(shown, ((TextView) result.findViewById(R.id.txt_accelerated)).getText().toString());
        View check = result.findViewById(R.id.img_check);
        // While the animation runs, a tap on the check does not finish the screen; the five-second
        // idle lets the animation end.
        check.performClick();
        assertFalse(result.isFinishing());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertCheckShownWhole(result, check);
        // Back is ignored at this point, so the check is the only way out.
        result.onBackPressed();
        assertFalse(result.isFinishing());
        check.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(result.isFinishing());

        // The two activities were built separately, so the result code ResultActivity set is
        // handed to main by hand; resuming then refreshes the switchers.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(result).getResultCode(), null);
        main.resume();
        assertShown(main.get());
    }

    @Test
    public void okResultFromEitherCoverPaysOnMainScreen() {
        MainActivity main = TestSupport.startMain().get();
        // Both covers are tried on the same main screen; each RESULT_OK must raise worth and
        // update the switchers without ResultActivity running.
        for (int cover : new int[]{R.id.ivCover1, R.id.ivCover2}) {
            double before = worth();
            main.findViewById(cover).performClick();
            ShadowLooper.idleMainLooper();
            IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
            assertTrue(worth() > before);
            assertShown(main);
        }
    }

    @Test
    public void videoRowAddsHalfRewardAndAdOpensStore() throws Exception {
        // An ad with only an icon and a packageName; the list has five rows, with the close row at
        // 0, the video row at 1 and the ad at 2.
        TestSupport.useConfig("{\"customAds\":[{\"icon\":\"i.png\",\"packageName\":\"com.other.app\"}]}");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        RecyclerView list = result.findViewById(R.id.list_ads);
        assertEquals(5, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("market://details?id=com.other.app", shadowOf(result).getNextStartedActivity().getDataString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        IntentForResult video = shadowOf(result).getNextStartedActivityForResult();
        // The video screen built from the requested intent finishes by itself with RESULT_OK after
        // one idle.
        AdmobRewardActivity ad = Robolectric.buildActivity(AdmobRewardActivity.class, video.intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(ad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());

        double balance = App.getCurrentUser().getBalance();
        int spins = App.getCurrentUser().getSpinCount();
        shadowOf(result).receiveResult(video.intent, Activity.RESULT_OK, null);
        // The second line of txt_accelerated describes the extra reward, which either grants a
        // spin or adds lastReward to the balance.
        String added = ((TextView) result.findViewById(R.id.txt_accelerated)).getText().toString().split("\n")[1];
        User user = App.getCurrentUser();
        // Either outcome can come, so the test branches on whether the spin count rose.
        if (user.getSpinCount() > spins) {
            assertEquals(result.getString(R.string.earned_descr_spin), added);
        } else {
            // half of a 1000..3000 satoshi reward, shown truncated
            double satoshi = user.lastReward * Constants.btcToSatoshi;
            assertTrue(satoshi >= 500 && satoshi < 1500);
            // The 1e-12 tolerance allows for floating-point rounding when the reward is added to
            // the balance.
            assertEquals(balance + user.lastReward, user.getBalance(), 1e-12);
            assertEquals(result.getString(R.string.earned_descr_extra, (int) satoshi), added);
        }

        // Position 0 closes the screen at once.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(result.isFinishing());
    }
}
