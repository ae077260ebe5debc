/*
 * Wraps a PureTimerControl and switches the screen between a cover view and a timer view when the
 * timer calls back. Elapsed time and saving the ad time are delegated to the GetMoneyCallback
 * host. A reward click saves the time and then starts the timer, and the remaining methods pass
 * straight through to the timer.
 */
package btc.free.get.crane.control;

import android.view.View;
import android.widget.TextView;

public class GetMoneyTimerControl {

    /**
     * TextView which displays showViewCover Timer
     */
    private TextView timerText;
    /**
     * View which shows open all the cover and closes the timer
     */
    private View coverView;
    /**
     * View which shows open the timer close the cover
     */
    private View timerView;
    private PureTimerControl timerControl;
    private GetMoneyCallback callback;

    public GetMoneyTimerControl(TextView timerText, View timerView, View coverView, GetMoneyCallback callback) {
        this.timerText = timerText;
        this.coverView = coverView;
        this.timerView = timerView;
        this.callback = callback;
        // callback is assigned before setupTimer, so it is in place whenever the timer asks for
        // the elapsed time.
        setupTimer();
    }

    /**
     * Initialize the showViewCover timer
     */
    private void setupTimer() {
        timerControl = new PureTimerControl(timerText, new PureTimerControl.TimerCallback() {
            @Override
            public long getTimePassed() {
                return callback.getTimePassed();
            }


            @Override
            public void onShowCoverView() {
                // The two show callbacks are exact opposites, keeping the cover and the timer from
                // being visible together.
                coverView.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.GONE);
                timerView.setVisibility(View.GONE);
            }

            @Override
            public void onShowTimerView() {
                coverView.setVisibility(View.GONE);
                timerText.setVisibility(View.VISIBLE);
                timerView.setVisibility(View.VISIBLE);
            }

            // Nothing happens on finish, so visibility changes only through the two show
            // callbacks.
            @Override
            public void onFinished() {
            }


        });

    }

    public void onGetRewardClicked() {
        // The time is saved before start, so the host already holds it when the timer runs.
        callback.saveAdTime();
        start();
    }

    public void setTimer(long timer) {
        timerControl.setTimer(timer);
    }

    public long getTimer() {
        return timerControl.getTimer();
    }

    public void start() {
        timerControl.start();
    }

    public void stop() {
        timerControl.stop();
    }


    public interface GetMoneyCallback {
        void saveAdTime();

        long getTimePassed();

    }
}
