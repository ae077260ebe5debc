/*
 * Tests RouletteActivity with the current User set before the screen is built. start takes the
 * balance in satoshi and satoshi reads it back, so the asserts work in satoshi. The spin test lets
 * the wheel stop, asks the activity which sector lies under the arrow and checks the payout
 * against PRIZES for that sector. The buying test checks the dialogs for having no spins and for
 * having too little balance.
 */
package btc.free.get.crane.activity;

import android.app.AlertDialog;
import android.os.Looper;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouletteTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static RouletteActivity start(int spins, int satoshi) {
        User user = App.getCurrentUser();
        user.setSpinCount(spins);
        // Example: 1500 satoshi is stored as 1500 times satoshiToBtc BTC and comes back from
        // satoshi() as about 1500, hence the 0.001 tolerance in the asserts.
        user.setBalance(satoshi * Constants.satoshiToBtc);
        App.setCurrentUser(user);
        return Robolectric.buildActivity(RouletteActivity.class).setup().get();
    }

    private static double satoshi() {
        return App.getCurrentUser().getBalance() * Constants.btcToSatoshi;
    }

    @Test
    public void spinPaysSectorUnderArrow() {
        RouletteActivity roulette = start(2, 0);
        User user = App.getCurrentUser();
        int wins = user.rouletteWinCount;
        int noWins = user.rouletteRollsNoWinsCount;

        roulette.btnSpin.performClick();
        // The spin is taken at the click, before the wheel stops.
        assertEquals(1, App.getCurrentUser().getSpinCount());
        // Five seconds of main-looper time let the spin animation finish and pay out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        int prize = RouletteActivity.PRIZES[roulette.sectorUnderArrow()];
        user = App.getCurrentUser();
        // A SPIN prize gives the used spin back, other prizes leave 1; a negative prize pays no
        // satoshi, and only a prize of 0 counts as a roll without a win.
        assertEquals(prize == RouletteActivity.SPIN ? 2 : 1, user.getSpinCount());
        assertEquals(Math.max(prize, 0), satoshi(), 0.001);
        assertEquals(prize == 0 ? wins : wins + 1, user.rouletteWinCount);
        assertEquals(prize == 0 ? noWins + 1 : noWins, user.rouletteRollsNoWinsCount);
        assertTrue(roulette.btnSpin.isEnabled());
    }

    @Test
    public void noSpinAndBuying() {
        RouletteActivity roulette = start(0, 1500);
        // With no spins the click shows a dialog and takes nothing.
        roulette.btnSpin.performClick();
        AlertDialog noSpin = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(noSpin.isShowing());
        assertNotNull(noSpin.findViewById(R.id.tvDescr));
        assertEquals(0, App.getCurrentUser().getSpinCount());

        roulette.btnBuy.performClick();
        assertEquals(1, App.getCurrentUser().getSpinCount());
        // Buying a spin costs 1000 satoshi here, so 1500 leaves 500.
        assertEquals(500, satoshi(), 0.001);

        ShadowLooper.idleMainLooper();
        // With 500 left a spin cannot be bought, so a dialog appears and neither spins nor balance
        // change.
        roulette.btnBuy.performClick();
        AlertDialog noMoney = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(noMoney.isShowing());
        assertNotNull(noMoney.findViewById(R.id.btnOk));
        assertEquals(1, App.getCurrentUser().getSpinCount());
        assertEquals(500, satoshi(), 0.001);
    }
}
