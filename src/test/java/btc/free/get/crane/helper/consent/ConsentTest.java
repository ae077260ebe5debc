/*
 * Checks the consent screen's two buttons and ConsentHelper.checkConsent against two records: the
 * app's stored consent flag and the consent library's status. Each test starts from
 * TestSupport.reset(), and the default locale is put back afterwards because one test changes it.
 */
package btc.free.get.crane.helper.consent;

import android.app.Activity;
import android.content.Intent;

import btc.free.get.crane.R;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.helper.AppPreferenceManager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Saved at construction so tearDown can restore it; Locale.setDefault is JVM-wide, so the
     * German and US locales set below would otherwise carry into later tests.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Opens a fresh consent screen and clicks one button. It then checks four outcomes: the stored
     * flag, the library status, MainActivity as the next started activity, and the screen
     * finishing.
     */
    private static void answer(int button, boolean consent, ConsentStatus status) {
        ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        activity.findViewById(button).performClick();
        // Runs anything the click posted to the main looper before the outcomes are read.
        ShadowLooper.idleMainLooper();
        assertEquals(consent, AppPreferenceManager.getInstance().getConsent());
        assertEquals(status, ConsentInformation.getInstance(activity).getConsentStatus());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeAndDeclineStoreSendAndOpenMain() {
        answer(R.id.btn_agree, true, ConsentStatus.PERSONALIZED);
        // Both answers run in one test, so the decline overwrites what the agree stored and must
        // still give false and NON_PERSONALIZED.
        answer(R.id.tv_no, false, ConsentStatus.NON_PERSONALIZED);
    }

    /**
     * Calls checkConsent from a bare activity and returns the intent it started, or null when
     * nothing was started.
     */
    private static Intent check() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentHelper.checkConsent(host);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void checkConsentShowsScreenOnceInEeaElseSendsConsent() {
        Locale.setDefault(Locale.GERMANY);
        // Germany counts as EEA, so the first check opens the consent screen. The second opens
        // nothing, because the screen is shown only once. The status stays UNKNOWN, since no
        // button was clicked.
        assertEquals(ConsentActivity.class.getName(), check().getComponent().getClassName());
        assertNull(check());
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).getConsentStatus());
        Locale.setDefault(Locale.US);
        // Outside the EEA no screen opens, and the status is set to PERSONALIZED without asking.
        assertNull(check());
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).getConsentStatus());
    }
}
