package btc.free.get.crane;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.activity.NewsFeedActivity;
import btc.free.get.crane.activity.ResultActivity;
import btc.free.get.crane.activity.RouletteActivity;
import btc.free.get.crane.activity.SettingsActivity;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import serverconfig.great.app.serverconfig.helper.loco.LocoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    private User user;

    @Before
    public void freshUser() throws Exception {
        user = TestSupport.reset();
        user.lastFreeSpinTime = System.currentTimeMillis();
        App.setCurrentUser(user);
    }

    private static String text(View view) {
        return ((TextView) (view instanceof TextSwitcher ? ((TextSwitcher) view).getCurrentView() : view)).getText().toString();
    }

    private static int coverColor(View cover) {
        return ((GradientDrawable) ((ImageView) cover).getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // The drawer slides only while it is drawn.
    private static void settle(Activity activity) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    @Test
    public void countersAndDrawerHeaderShowBalanceSpinsAndId() {
        user.setBalance(0.00012345);
        user.setSpinCount(3);
        App.setCurrentUser(user);
        MainActivity main = TestSupport.startMain().get();
        assertEquals("12345 ctokens", text(main.findViewById(R.id.text_switcher)));
        assertEquals("3", text(main.findViewById(R.id.energy_switcher)));
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals(main.getString(R.string.ballance) + ": 12345", text(header.findViewById(R.id.tvBallanceTop)));
        assertEquals("User id: " + user.userId, text(header.findViewById(R.id.tvId)));
    }

    @Test
    public void freeSpinOncePerDay() {
        user.lastFreeSpinTime = System.currentTimeMillis() - AlarmManager.INTERVAL_DAY - 1000;
        App.setCurrentUser(user);
        TestSupport.startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        User stored = new User();
        stored.load();
        assertEquals(2, stored.getSpinCount());

        TestSupport.startMain();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(2, App.getCurrentUser().getSpinCount());
    }

    @Test
    public void readyCoverOpensResultAndCountsDown() {
        MainActivity main = TestSupport.startMain().get();
        View cover = main.findViewById(R.id.ivCover1);
        View counter = main.findViewById(R.id.llCounter1);
        click(cover);
        assertEquals(ResultActivity.class.getName(), nextScreen(main));
        assertEquals(View.GONE, cover.getVisibility());
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertTrue(text(main.findViewById(R.id.tvCounter1)).matches("0[45]:[0-5]\\d"));

        click(counter);
        assertEquals(main.getString(R.string.what_timer_to_expire), ShadowToast.getTextOfLatestToast());

        user.lastTimeAd_1 -= Constants.TIME_AD_OPPORTUNITY_REFILL;
        App.setCurrentUser(user);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.GONE, counter.getVisibility());
    }

    @Test
    public void coversFollowTheNetwork() {
        TestSupport.setOnline(false);
        MainActivity main = TestSupport.startMain().get();
        View cover1 = main.findViewById(R.id.ivCover1);
        View cover2 = main.findViewById(R.id.ivCover2);
        assertFalse(cover1.isEnabled() || cover2.isEnabled());
        int offline = coverColor(cover1);
        assertEquals(offline, coverColor(cover2));
        TestSupport.setOnline(true);
        assertTrue(cover1.isEnabled() && cover2.isEnabled());
        assertNotEquals(offline, coverColor(cover1));
        TestSupport.setOnline(false);
        assertFalse(cover1.isEnabled() || cover2.isEnabled());
    }

    @Test
    public void shareSendsStoreLink() {
        MainActivity main = TestSupport.startMain().get();
        click(main.findViewById(R.id.abShare));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=btc.free.get.crane", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void payoutDialogShowsBalanceRateAndPercent() {
        user.setBalance(0.0025);
        App.setCurrentUser(user);
        MainActivity main = TestSupport.startMain().get();
        click(main.findViewById(R.id.abDollar));
        String descr = text(ShadowDialog.getLatestDialog().findViewById(R.id.tvDescr));
        assertTrue(descr, descr.contains("500 000 ctokens / 585000 ") && descr.contains(" 250000 ctokens\n") && descr.contains(" 50% "));

        ShadowDialog.getLatestDialog().dismiss();
        user.setBalance(0.00001);
        click(main.findViewById(R.id.abDollar));
        descr = text(ShadowDialog.getLatestDialog().findViewById(R.id.tvDescr));
        assertTrue(descr, descr.contains(" " + main.getString(R.string.less_then_1) + "% "));
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainActivity main = TestSupport.startMain().get();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        RecyclerView rows = (RecyclerView) nav.getHeaderView(0).findViewById(R.id.rvItems);
        assertEquals(5, rows.getChildCount());

        click(main.findViewById(R.id.abMenu));
        settle(main);
        assertTrue(drawer.isDrawerOpen(nav));
        click(rows.getChildAt(0));
        settle(main);
        assertFalse(drawer.isDrawerOpen(nav));

        click(rows.getChildAt(1));
        assertEquals(NewsFeedActivity.class.getName(), nextScreen(main));
        assertNull(ShadowDialog.getLatestDialog());
        click(rows.getChildAt(2));
        assertEquals(LocoActivity.class.getName(), nextScreen(main));
        click(rows.getChildAt(3));
        assertEquals(RouletteActivity.class.getName(), nextScreen(main));
        click(rows.getChildAt(4));
        assertEquals(SettingsActivity.class.getName(), nextScreen(main));
    }
}
