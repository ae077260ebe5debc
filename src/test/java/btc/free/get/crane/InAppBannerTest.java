package btc.free.get.crane;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.dilaog.PollFishDialogHelper;
import btc.free.get.crane.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InAppBannerTest {

    @Before
    public void freshUser() throws Exception {
        User user = TestSupport.reset();
        user.lastFreeSpinTime = System.currentTimeMillis();
        App.setCurrentUser(user);
    }

    @After
    public void clearConfig() throws Exception {
        TestSupport.useConfig(null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Up to 200 s in 100 ms steps; the longest wait between two banners is 160 s.
    private static boolean shows(View banner) {
        for (int step = 0; step < 2000 && banner.getVisibility() != View.VISIBLE; step++) {
            idle(100);
        }
        return banner.getVisibility() == View.VISIBLE;
    }

    @Test
    public void bannerShowsPayoutAndHidesAfterDelayOrTap() throws Exception {
        TestSupport.useConfig("{\"customPropery1\":\"1\"}");
        MainActivity main = TestSupport.startMain().get();
        View banner = main.findViewById(R.id.llNotif);
        // One resume in ten shows the banner at once, and starting the screen moves the clock on: wait until
        // that one has hidden, so the banner is seen from the moment it shows (the next comes 10 s or more on).
        idle(4600);
        assertTrue(shows(banner));
        String reward = ((TextView) main.findViewById(R.id.tvReward)).getText().toString();
        assertTrue(reward, reward.matches("(?s).*\\b[56]\\d{5} ctokens.*"));
        idle(4300);
        assertEquals(View.VISIBLE, banner.getVisibility());
        idle(300);
        assertEquals(View.GONE, banner.getVisibility());

        assertTrue(shows(banner));
        banner.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerNeverShowsWhenSwitchedOffOrOffline() throws Exception {
        TestSupport.useConfig("{\"customPropery1\":\"0\"}");
        View banner = TestSupport.startMain().get().findViewById(R.id.llNotif);
        assertFalse(shows(banner));
        TestSupport.useConfig("{\"customPropery1\":\"1\"}");
        TestSupport.setOnline(false);
        assertFalse(shows(banner));
    }

    @Test
    public void pollFishDialogShowsItsText() {
        MainActivity main = TestSupport.startMain().get();
        PollFishDialogHelper.show(main);
        View descr = ShadowDialog.getLatestDialog().findViewById(R.id.tvDescr);
        assertEquals(main.getString(R.string.pollfish_descr) + "  " + main.getString(R.string.pollfish_descr_2),
                ((TextView) descr).getText().toString());
    }

    @Test
    public void rewardOnMainScreenFloatsAParticleThatGoesAway() {
        Activity main = TestSupport.startMain().get();
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        int views = content.getChildCount();
        main.findViewById(R.id.ivCover1).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(views + 1, content.getChildCount());
        idle(2000);
        assertEquals(views, content.getChildCount());
    }
}
