package btc.free.get.crane.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.control.InAppNotificationControl;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.junker.JunkProvider;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.Random;

import serverconfig.great.app.serverconfig.AwsApp;

public abstract class BaseActivity extends AppCompatActivity {
    private static boolean notifShown;
    private long screenStartTime;
    private InAppNotificationControl notifControl;
    @BindView(R.id.llNotif)
    protected LinearLayout llNotif;
    private Random random = new Random();
    private Runnable notifRunnable = new Runnable() {
        @Override
        public void run() {
            if (notifControl != null) {
                showNotif();
                notifShown = true;
            }
            JunkProvider.f();
            scheduleNotif();
        }
    };

    protected void showNotif() {
        if (AwsApp.getServerConfig().customPropery1.equalsIgnoreCase("1")) {
            notifControl.show();
        }
        JunkProvider.f();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
        ButterKnife.bind(this);
        createNotifControl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JunkProvider.f();
        screenStartTime = System.currentTimeMillis() / 1000;
        if (random.nextInt(this instanceof MainActivity ? 10 : 30) % (this instanceof MainActivity ? 10 : 30) == 0) {
            showNotif();
            notifShown = true;
        }

        App.getUIHandler().removeCallbacks(notifRunnable);
        scheduleNotif();
    }

    private void scheduleNotif() {
        int delay = random.nextInt(150000) + 10000;
        if (!notifShown) {
            delay = random.nextInt(10000) + 10000;
        }
        Log.d("TIMESK", "time : " + delay);
        App.getUIHandler().postDelayed(notifRunnable, delay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.getUIHandler().removeCallbacks(notifRunnable);
        JunkProvider.f();
        screenStartTime = (System.currentTimeMillis() / 1000) - screenStartTime;
        Answers.getInstance().logCustom(new CustomEvent(getClass().getSimpleName()).putCustomAttribute("TimeOnScreen", screenStartTime));
    }

    protected abstract void inflateLayout();

    private void createNotifControl() {
        notifControl = new InAppNotificationControl(llNotif);
    }
}
