/*
 * Starts MainActivity under a fixed server config of three offers and one custom ad, with a fresh
 * user who has not rated the app. It checks four things: the content list, the rate-us reward, the
 * offline view, and the offer-wall reward as seen in the balance text and the drawer header. setUp
 * installs the config before reset and startMain, and tearDown passes null to useConfig after each
 * test. The last test installs its own config in place of the one from setUp.
 */
package btc.free.get.crane.screencontent;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.adapter.PayAdapter;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.helper.loco.LocoActivity;
import serverconfig.great.app.serverconfig.model.Offer;
import serverconfig.great.app.serverconfig.model.modelhelper.OffersHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentListTest {

    @Before
    public void setUp() throws Exception {
        // One offer template whose url holds a %s. The format call below fills the three copies
        // with a, b and c, giving three distinct urls.
        String offer = "{\"icon\":\"i.png\",\"url\":\"https://%s.example/\"}";
        TestSupport.useConfig(String.format("{\"offers\":[" + offer + "," + offer + "," + offer
                + "],\"customAds\":[{\"icon\":\"i.png\",\"packageName\":\"com.other.app\"}]}", "a", "b", "c"));
        User user = TestSupport.reset();
        // With notRatedUs set, the list starts with the rate-us item, as the first two tests
        // assert.
        user.notRatedUs = true;
        App.setCurrentUser(user);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.useConfig(null);
    }

    /**
     * The content list is the rvItems inside llContent. The drawer header has its own rvItems, so
     * the search is scoped to llContent.
     */
    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.llContent).findViewById(R.id.rvItems);
    }

    private static List<Integer> types(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /**
     * The current balance in satoshi, the unit in which the reward checks below compare amounts.
     */
    private static double satoshi() {
        return App.getCurrentUser().getBalance() * Constants.btcToSatoshi;
    }

    @Test
    public void offersAreCountedAndLeaveOnceClickedOrShown15Times() {
        MainActivity main = TestSupport.startMain().get();
        RecyclerView list = list(main);
        int o = PayAdapter.OFFER;
        // Order on first show: the rate-us item, the three offers, then the custom ad.
        assertEquals(Arrays.asList(PayAdapter.RATE_US, o, o, o, PayAdapter.CUSTOM_AD), types(list));

        // Position 1 is an offer. Clicking it opens its url and removes it from the list, which
        // goes from 5 items to 4.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        String clicked = shadowOf(main).getNextStartedActivity().getDataString();
        assertTrue(clicked.matches("https://[abc]\\.example/"));
        assertEquals(4, list.getAdapter().getItemCount());
        Offer worn = null;
        // Every offer has been shown once, and only the clicked one is marked clicked. The first
        // unclicked offer is kept so it can be worn out.
        for (Offer offer : AwsApp.getOffers()) {
            assertEquals(1, offer.getShownCount());
            assertEquals(offer.getUrl().equals(clicked), offer.getIsClicked());
            if (!offer.getIsClicked() && worn == null) {
                worn = offer;
            }
        }
        // Raising the count to 15 and saving it through OffersHelper makes the next MainActivity
        // leave this offer out as well.
        worn.setShownCount(15);
        OffersHelper.update(worn);

        // A second MainActivity lists only the one offer left: rate-us, one offer, then the custom
        // ad.
        assertEquals(Arrays.asList(PayAdapter.RATE_US, o, PayAdapter.CUSTOM_AD), types(list(TestSupport.startMain().get())));
        for (Offer offer : AwsApp.getOffers()) {
            // Expected counts after the second start: the clicked offer stays at 1 and the worn
            // one at 15, since neither is shown. The remaining offer was shown again, going from 1
            // to 2.
            assertEquals(offer.getIsClicked() ? 1 : offer.getUrl().equals(worn.getUrl()) ? 15 : 2, offer.getShownCount());
        }
    }

    @Test
    public void rateUsOpensStoreAndPaysOnceOnReturn() {
        ActivityController<MainActivity> main = TestSupport.startMain();
        RecyclerView list = list(main.get());
        double before = satoshi();
        // Position 0 is the rate-us item. Clicking it opens the store page for this package and
        // drops the item, so position 0 becomes an offer.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("market://details?id=" + main.get().getPackageName(), shadowOf(main.get()).getNextStartedActivity().getDataString());
        assertEquals(PayAdapter.OFFER, (int) types(list).get(0));
        assertFalse(App.getCurrentUser().notRatedUs);

        // Two pause and resume rounds, each followed by 500 ms on the main looper, must pay 1000
        // satoshi only once; after the second round the balance is still before + 1000.
        for (int i = 0; i < 2; i++) {
            main.pause().resume();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(before + 1000, satoshi(), 0.001);
        }
        assertEquals(main.get().getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsNoInternetText() {
        MainActivity main = TestSupport.startMain().get();
        View error = main.findViewById(R.id.tvError);
        // Connectivity is switched while the screen is up, and the list and tvError must swap
        // visibility in both directions.
        TestSupport.setOnline(false);
        assertEquals(View.GONE, list(main).getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        TestSupport.setOnline(true);
        assertEquals(View.VISIBLE, list(main).getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void offersWallRewardReachesBalanceAndDrawerHeader() {
        ActivityController<MainActivity> controller = TestSupport.startMain();
        MainActivity main = controller.get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        TextView header = nav.getHeaderView(0).findViewById(R.id.tvBallanceTop);
        RecyclerView menu = nav.getHeaderView(0).findViewById(R.id.rvItems);
        // Two ways to the offer wall: the offers button and item 2 of the drawer header's menu.
        // Each round must give the same reward on top of the balance read at its start.
        View[] openers = {main.findViewById(R.id.abOffers), menu.findViewHolderForAdapterPosition(2).itemView};
        for (View opener : openers) {
            int before = (int) satoshi();
            opener.performClick();
            // MainActivity is paused before the wall is built, so that resume() afterwards acts as
            // a real return from the wall.
            controller.pause();
            Activity wall = Robolectric.buildActivity(LocoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            ViewGroup screen = (ViewGroup) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
            // The wall's root shows the balance passed to it as its second child. Clicking the
            // third child must finish the wall.
            assertEquals("Balance: " + before + " satoshi", ((TextView) screen.getChildAt(1)).getText().toString());
            screen.getChildAt(2).performClick();
            assertTrue(wall.isFinishing());
            controller.resume();
            // the reward multiplier: a tenth of the 2000-satoshi base reward
            assertEquals((before + 200) + " ctokens", ((TextView) ((TextSwitcher) main.findViewById(R.id.text_switcher)).getCurrentView()).getText().toString());
            // The header is checked with the drawer opened without animation, then the drawer is
            // closed again so the next round can click the main screen.
            drawer.openDrawer(nav, false);
            assertEquals(main.getString(R.string.ballance) + ": " + (before + 200), header.getText().toString());
            drawer.closeDrawer(nav, false);
        }
    }

    @Test
    public void offersHiddenUntilTimeNoOffersPassed() throws Exception {
        // Only timeNoOffers is set here, replacing the config from setUp. For a freshly reset user
        // that time has not passed, so both the offers button and drawer item 2 must be hidden.
        TestSupport.useConfig("{\"timeNoOffers\": 3600000}");
        MainActivity main = TestSupport.startMain().get();
        RecyclerView menu = main.findViewById(R.id.nav_view).findViewById(R.id.rvItems);
        assertEquals(View.GONE, main.findViewById(R.id.abOffers).getVisibility());
        assertEquals(View.GONE, menu.findViewHolderForAdapterPosition(2).itemView.getVisibility());
    }
}
