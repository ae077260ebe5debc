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
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {

    private static Intent launch(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        boolean toTutorial = next != null && next.getComponent().getClassName().equals(TutorialActivity.class.getName());
        assertEquals(toTutorial, main.isFinishing());
        return toTutorial ? next : null;
    }

    @Test
    public void firstLaunchShowsTutorialOnceUnlessEveryTime() {
        Intent tutorialIntent = launch(null);
        assertTrue(tutorialIntent != null);

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup().get();
        tutorial.findViewById(R.id.btnOk).performClick();
        Intent back = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("EXTRA", false));
        assertTrue(tutorial.isFinishing());
        assertEquals(null, launch(back));

        assertEquals(null, launch(null));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isTutorialEveryTime", true).apply();
        assertTrue(launch(null) != null);
    }
}
