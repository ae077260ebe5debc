/*
 * Tests SettingsActivity, built in setUp for a user with notifications and anonymous statistics on
 * and a referral code. click taps a view, drains the looper and returns the next started intent,
 * or null if the tap started nothing, so one helper serves both toggles and links. The tests cover
 * saving the two flags on back, storing the ad consent and sending it at once, copying and sharing
 * the code, and taking the privacy and site links from the server config when one is set, else
 * from string resources.
 */
package btc.free.get.crane.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.helper.AppPreferenceManager;
import btc.free.get.crane.model.User;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        User user = TestSupport.reset();
        user.notifyEnabled = true;
        user.sendAnonStatistics = true;
        user.refCode = "REF42";
        // The user is stored before the activity is built, since the screen reads its checkboxes
        // and code from it.
        App.setCurrentUser(user);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.useConfig(null);
    }

    private Intent click(int id) {
        settings.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void flagsSavedOnBack() {
        // Each tap flips its flag from true to false; nothing is saved until back is pressed.
        click(R.id.cbNotify);
        click(R.id.cbAnonStat);
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        // A fresh User loaded from preferences shows what was written, rather than the user held
        // in memory.
        User saved = new User();
        saved.load();
        assertFalse(saved.notifyEnabled);
        assertFalse(saved.sendAnonStatistics);
    }

    @Test
    public void consentSwitchStoredAndSentAtOnce() {
        // The consent library's shared instance is read after each tap to check that the status
        // was sent at once, not only stored.
        ConsentInformation consent = ConsentInformation.getInstance(settings);
        click(R.id.switch1);
        assertTrue(AppPreferenceManager.getInstance().getConsent());
        assertEquals(ConsentStatus.PERSONALIZED, consent.getConsentStatus());
        // A second tap turns consent off again: stored false and NON_PERSONALIZED.
        click(R.id.switch1);
        assertFalse(AppPreferenceManager.getInstance().getConsent());
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
    }

    @Test
    public void copyAndShareRefCode() {
        click(R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds exactly the code, and a toast confirms the copy.
        assertEquals("REF42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(settings.getString(R.string.toast_copy_successful), ShadowToast.getTextOfLatestToast());
        Intent share = click(R.id.ivShare);
        // The share intent is started directly rather than wrapped in a chooser, and its text
        // contains the code.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("REF42"));
    }

    @Test
    public void linksFromConfigOrFallback() throws Exception {
        // With no config set, the links come from the string resources.
        assertEquals(settings.getString(R.string.privacy_url), click(R.id.llPrivacy).getDataString());
        assertEquals(settings.getString(R.string.site_url), click(R.id.llOurSite).getDataString());
        // After a config is set, the same screen opens its URLs, so the links are read at tap
        // time, not when the screen was built.
        TestSupport.useConfig("{\"privacyPolicyUrl\":\"https://p.example/\",\"siteUrl\":\"https://s.example/\"}");
        assertEquals("https://p.example/", click(R.id.llPrivacy).getDataString());
        assertEquals("https://s.example/", click(R.id.llOurSite).getDataString());
    }
}
