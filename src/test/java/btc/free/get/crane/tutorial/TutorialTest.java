/*
 * Follows the first-launch tutorial. MainActivity hands off to TutorialActivity and finishes, and
 * the tutorial's OK button returns to it with an extra. Later plain launches skip the tutorial
 * unless the isTutorialEveryTime preference is true.
 */
package btc.free.get.crane.tutorial;

import android.content.Intent;
import android.preference.PreferenceManager;

import btc.free.get.crane.R;
import btc.free.get.crane.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {

    /**
     * Launches MainActivity with the given intent and returns the tutorial intent it started, or
     * null. It also asserts that MainActivity finishes exactly when it went to the tutorial.
     */
    private static Intent launch(Intent intent) {
        // As on a device, an activity finished in onCreate is not resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        MainActivity main = controller.get();
        if (!main.isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        // Only a start of TutorialActivity counts; any other started activity, or none, gives
        // null.
        boolean toTutorial = next != null && next.getComponent().getClassName().equals(TutorialActivity.class.getName());
        assertEquals(toTutorial, main.isFinishing());
        return toTutorial ? next : null;
    }

    @Test
    public void firstLaunchShowsTutorialOnceUnlessEveryTime() {
        Intent tutorialIntent = launch(null);
        assertNotNull(tutorialIntent);

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup().get();
        tutorial.findViewById(R.id.btnOk).performClick();
        Intent back = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The return intent carries EXTRA set to true, and launching with it does not bounce back
        // to the tutorial.
        assertTrue(back.getBooleanExtra("EXTRA", false));
        assertTrue(tutorial.isFinishing());
        assertNull(launch(back));

        // A plain launch after the tutorial has been completed once goes straight to the main
        // screen.
        assertNull(launch(null));
        // With isTutorialEveryTime true in the default shared preferences, every plain launch
        // shows the tutorial again.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isTutorialEveryTime", true).apply();
        assertNotNull(launch(null));
    }
}
