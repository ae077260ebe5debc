/*
 * Drives a countdown display with a Handler on the main looper. tick asks the callback how much
 * time is left, shows it and reposts itself one second later, or switches to the cover and reports
 * the end. start and stop only add or remove that single posted tick, so at most one is ever
 * pending. The timer field is only stored and returned for callers; the countdown never reads it.
 */
package btc.free.get.crane.control;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Once a second while started, asks the callback how long is still to wait and shows it as mm:ss.
 * When nothing is left it shows the cover, reports onFinished and stops until start is called
 * again.
 */
public class PureTimerControl {
    private TextView timerText;
    private TimerCallback callback;
    private long timer;
    /**
     * Bound to the main looper, so every posted tick runs on the UI thread, where timerText may be
     * changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = callback.getTimePassed();
            if (left > 0) {
                // Called on every tick while time is left, not only the first time, so the
                // callback should cope with being called repeatedly.
                callback.onShowTimerView();
                // Rounded up, so 00:00 is never shown while there is still time to wait.
                long seconds = (left + 999) / 1000;
                // 61500 ms left rounds up to 62 seconds and shows 01:02; 1 ms left still shows
                // 00:01.
                timerText.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
                // Reposts only while time is left, so the loop ends by itself on the first tick
                // that finds none.
                handler.postDelayed(this, 1000);
            } else {
                callback.onShowCoverView();
                callback.onFinished();
            }
        }
    };

    public PureTimerControl(TextView timerText, TimerCallback callback) {
        this.timerText = timerText;
        this.callback = callback;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }

    public long getTimer() {
        return timer;
    }

    /**
     * Checks at once, then every second. Starting again restarts the count from now.
     */
    public void start() {
        // Removing the pending tick first keeps a repeated start from leaving two ticks in flight.
        handler.removeCallbacks(tick);
        // The first tick runs right away on the caller's thread, so start must be called on the
        // main thread, like the posted ticks.
        tick.run();
    }

    public void stop() {
        // After stop, the callback hears nothing more until start is called again.
        handler.removeCallbacks(tick);
    }

    public interface TimerCallback {
        /**
         * The time still to wait, in ms; zero or less means the wait is over.
         */
        long getTimePassed();

        void onShowCoverView();

        void onShowTimerView();

        void onFinished();
    }
}
