package btc.free.get.crane;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.helper.UIHelper;
import btc.free.get.crane.model.User;

import code.junker.JCoder;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

import rateusdialoghelper.RateDialogHelper;

import serverconfig.great.app.serverconfig.LibConfigs;

import solution.great.lib.GreatSolution;

public class App extends MultiDexApplication {
    private static Context context;
    private static Handler uiHandler;
    private static User currentUser;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        context = getApplicationContext();
        uiHandler = new Handler();
        UIHelper.init(context);
        initLibraries();
        RateDialogHelper.onNewSession(context);

        resetBalanceIfDue();
    }

    private static void resetBalanceIfDue() {
        double balance = getCurrentUser().getBalance();
        double earn = 25000 * Constants.satoshiToBtc;

        if ((balance + earn) > Constants.minPayoutBtc) {
            // Reset about one time in five
            int r = new Random().nextInt(5);

            if (r % 5 == 0) {
                User user = getCurrentUser();
                user.clear();
                setCurrentUser(user);
            }
        }
    }

    private void initLibraries() {
        LibConfigs configs = new LibConfigs.Builder().setDomain(JCoder.decode("")).setDebugTag("ApiTag").setShowLogs(false).build(getApplicationContext());
        GreatSolution.init(new GreatSolution.Builder().setAppName(getString(R.string.app_name)).setLibConfigs(configs).
                setLogsEnabled(false).setAdsEvery5Sec(false).build(getApplicationContext()));
    }

    public static User getCurrentUser() {
        if (currentUser == null) {
            currentUser = new User();
            currentUser.load();
        }
        return currentUser;
    }

    public static void setCurrentUser(User currentUser) {
        App.currentUser = currentUser;
        App.currentUser.save();
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getUIHandler() {
        return uiHandler;
    }
}
