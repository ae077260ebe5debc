/*
 * Drives the timer control with a callback whose returned value the test sets directly, then runs
 * the main looper one second at a time and checks the text and the visibility of the cover and
 * timer views.
 */
package btc.free.get.crane.control;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetMoneyTimerControlTest {

    @Test
    public void countdownRoundsUpToWholeSecondsThenShowsCover() {
        Context context = RuntimeEnvironment.getApplication();
        TextView text = new TextView(context);
        View timer = new View(context);
        View cover = new View(context);
        // A one-element array, so the anonymous callback can return a value the test changes
        // between ticks; the assertions treat it as milliseconds left.
        final long[] left = {60500};
        new GetMoneyTimerControl(text, timer, cover, new GetMoneyTimerControl.GetMoneyCallback() {
            @Override
            public void saveAdTime() {
            }

            @Override
            public long getTimePassed() {
                return left[0];
            }
        }).start();
        // 60500 shows as 01:01 because 60.5 s is rounded up to 61 s, which is one minute and one
        // second.
        assertEquals("01:01", text.getText().toString());

        left[0] = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Even 1 ms left still shows a full second, and the cover stays hidden while any time
        // remains.
        assertEquals("00:01", text.getText().toString());
        assertEquals(View.GONE, cover.getVisibility());

        left[0] = 0;
        // At zero the countdown is over, so the cover appears and the timer view is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.GONE, timer.getVisibility());
    }
}
