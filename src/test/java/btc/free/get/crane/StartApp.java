/*
 * Drives the app through up to four screens under Robolectric by following the chain of started
 * activities from the launch intent. The test method loops: it builds the activity named by the
 * current intent, brings it to visible unless onCreate already finished it, and drains the main
 * looper. It then prints the screen's texts, saves a picture and takes the next started intent, or
 * clicks the first visible button when there is none. printTexts and firstButton walk the view
 * tree depth-first and skip any view that is not VISIBLE, along with its whole subtree. main runs
 * the test through JUnitCore so the class can start as a plain program.
 */
package btc.free.get.crane;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android would (README: `mvn -q test-compile exec:java`): the App
 * from the manifest, the launcher activity, then each activity that a screen starts. For each screen it
 * prints the texts of its visible views and saves a PNG of it under target/screens. A screen that starts
 * nothing by itself is left through its first visible button, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Runs the test without an outside runner, prints every failure trace and exits with status 1
     * on any failure and 0 otherwise, so a script can check the outcome.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The launch intent comes from the package manager for the app's own package, the same one
        // a launcher uses; if the manifest has no launcher activity it is null and the loop below
        // never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // mkdirs does nothing when the folder exists and its result is ignored; save fails later
        // if the folder could not be made.
        new File("target/screens").mkdirs();
        // At most four screens are visited, which also ends two screens that start each other
        // instead of looping forever.
        for (int screen = 1; screen <= 4 && intent != null; screen++) {
            // The class is loaded by name from the intent's component; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // As on Android, an activity that finishes in onCreate is neither started nor resumed
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            // Runs work posted during the lifecycle calls, so the printed texts and the picture
            // show the settled screen.
            ShadowLooper.idleMainLooper();
            System.out.println("== screen " + screen + ": " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            if (!activity.isFinishing()) {
                View root = activity.getWindow().getDecorView();
                printTexts(root);
                save(root, new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png"));
            }
            // getNextStartedActivity takes the intent off the shadow's queue, so each started
            // activity is taken once and only the earliest one is followed.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && !activity.isFinishing()) {
                View button = firstButton(activity.getWindow().getDecorView());
                // On the fourth screen no click is made, because the loop ends before another
                // screen could be shown.
                if (button != null && screen < 4) {
                    button.performClick();
                    // The looper is drained after the click so that a start posted by the click
                    // handler is seen as well.
                    ShadowLooper.idleMainLooper();
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only getText is read, so hints are not printed, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View firstButton(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Subclasses of Button such as CheckBox also count, and a disabled button is still
        // returned, since only visibility is checked.
        if (view instanceof android.widget.Button) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(View root, File file) throws Exception {
        // A view not yet laid out has width or height 0, and createBitmap throws for a zero size,
        // so both are kept at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }
}
