package btc.free.get.crane;

import btc.free.get.crane.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Starts the app 200 times with the balance saved, returns how often it was reset to 0. */
    private static int resetsOnStart(double balance) {
        App app = (App) RuntimeEnvironment.getApplication();
        int resets = 0;
        for (int i = 0; i < 200; i++) {
            User user = App.getCurrentUser();
            user.setBalance(balance);
            App.setCurrentUser(user);
            app.onCreate();
            User stored = new User();
            stored.load();
            assertEquals(App.getCurrentUser().getBalance(), stored.getBalance(), 0);
            assertTrue(stored.getBalance() == balance || stored.getBalance() == 0);
            resets += stored.getBalance() == 0 ? 1 : 0;
        }
        return resets;
    }

    @Test
    public void balanceWithin25000SatoshiOfPayoutIsResetAboutOneTimeInFive() {
        int resets = resetsOnStart(0.0048);
        assertTrue("resets: " + resets, resets >= 10 && resets <= 80);
        assertEquals(0, resetsOnStart(0.0047));
    }
}
