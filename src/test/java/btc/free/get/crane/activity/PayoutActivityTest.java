/*
 * Tests PayoutActivity, and BTCValidator.parceWallet on its own, against the current User held in
 * App. open sets the balance, clears the wallet and stores the user before building the activity,
 * since the screen reads these while it is set up. The tests cover the balance text, saving the
 * typed wallet on pause, scanning a QR code through the ZXing integrator, refusing a payout until
 * a wallet is entered, and hiding the wallet row until a day after install.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.helper.BTCValidator;
import btc.free.get.crane.model.User;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import serverconfig.great.app.serverconfig.helper.AwsAppPreferenceManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayoutActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static ActivityController<PayoutActivity> open(double balance) {
        User user = App.getCurrentUser();
        user.setBalance(balance);
        user.walletAddress = "";
        App.setCurrentUser(user);
        return Robolectric.buildActivity(PayoutActivity.class).setup();
    }

    @Test
    public void balanceShownWalletKeptOnPauseAndScanParsed() {
        ActivityController<PayoutActivity> controller = open(0.001);
        PayoutActivity payout = controller.get();
        // 0.001 BTC is 100000 satoshi, shown as a whole number followed by the unit text.
        assertEquals("100000 ctokens", payout.tvBalance.getText().toString());
        payout.etWallet.setText("TYPED");
        // Pausing alone writes the typed address into the user; no button press is needed.
        controller.pause();
        assertEquals("TYPED", App.getCurrentUser().walletAddress);
        payout.ivCode.performClick();
        // The scan is started for a result; resolving its intent shows that the manifest routes it
        // to the library's CaptureActivity.
        Intent scan = shadowOf(payout).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(),
                payout.getPackageManager().resolveActivity(scan, 0).activityInfo.name);
        // The result is delivered by hand with the extras the integrator reads; the bitcoin:
        // prefix and the query are stripped, leaving ADDR in both the field and the user.
        payout.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent()
                .putExtra("SCAN_RESULT", "bitcoin:ADDR?amount=1").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        assertEquals("ADDR", payout.etWallet.getText().toString());
        assertEquals("ADDR", App.getCurrentUser().walletAddress);
    }

    private static void clickPayout(PayoutActivity payout) {
        payout.btnGetBtc.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void payoutNeedsWalletThenZeroesBalance() {
        PayoutActivity payout = open(0.006).get();
        // With an empty wallet the payout is refused with a toast and the balance stays as it was.
        clickPayout(payout);
        assertEquals("Enter wallet address", ShadowToast.getTextOfLatestToast());
        assertEquals(0.006, App.getCurrentUser().getBalance(), 0);
        payout.etWallet.setText("ADDR");
        clickPayout(payout);
        assertEquals(payout.getString(R.string.money_send), ShadowToast.getTextOfLatestToast());
        // A payout that goes through sets the whole balance to zero.
        assertEquals(0, App.getCurrentUser().getBalance(), 0);
    }

    @Test
    public void walletRowShownOnlyADayAfterInstall() {
        // With the install time set to now the row is hidden; set to 25 hours back, more than a
        // day, it shows.
        AwsAppPreferenceManager.getInstance().getPreferences().edit().putLong("time_installed", System.currentTimeMillis()).commit();
        assertEquals(View.GONE, open(0).get().llWallet.getVisibility());
        AwsAppPreferenceManager.getInstance().getPreferences().edit().putLong("time_installed", System.currentTimeMillis() - 25 * 3600 * 1000L).commit();
        assertEquals(View.VISIBLE, open(0).get().llWallet.getVisibility());
    }

    @Test
    public void parceWalletRules() {
        // The prefix is matched without regard to case, the part after the question mark is
        // dropped, and a bare address comes back unchanged.
        assertEquals("ADDR", BTCValidator.parceWallet("bitcoin:ADDR?amount=1"));
        assertEquals("ADDR", BTCValidator.parceWallet("BITCOIN:ADDR"));
        assertEquals("ADDR", BTCValidator.parceWallet("ADDR"));
    }
}
