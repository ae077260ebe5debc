/*
 * Runs the main screen of a reward app: it shows a balance and a spin count, offers two timed
 * reward buttons, and sends drawer and toolbar taps to other screens. onCreate either hands off to
 * the tutorial and finishes, or registers a connectivity receiver and builds the views, timers and
 * text switchers that onResume, onPause and onDestroy then rely on. Each reward path reads the
 * shared user from App, changes it, writes it back with App.setCurrentUser and refreshes the
 * display through updateBalanceDisplay. The networkProvided flag is shared by the lifecycle and
 * connectivity callbacks, so screen content is supplied once per resumed period.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.control.DrawerControl;
import btc.free.get.crane.control.GetMoneyTimerControl;
import btc.free.get.crane.control.ParticleControl;
import btc.free.get.crane.dilaog.FreeSpinDialogHelper;
import btc.free.get.crane.dilaog.PayoutDialogHelper;
import btc.free.get.crane.helper.AppPreferenceManager;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.helper.RewardManager;
import btc.free.get.crane.helper.UIHelper;
import btc.free.get.crane.helper.Utility;
import btc.free.get.crane.model.User;
import btc.free.get.crane.provider.MenuProvider;
import btc.free.get.crane.receiver.NetworkStateReceiver;
import btc.free.get.crane.screencontent.ScreenContentConrol;
import btc.free.get.crane.tutorial.TutorialActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.junker.JunkProvider;

import java.util.Random;

import serverconfig.great.app.serverconfig.helper.VersionUpdater;
import serverconfig.great.app.serverconfig.helper.loco.LocoMotif;

import solution.great.lib.ads.InterstitialAdLogicControl;
import solution.great.lib.helper.GDPRHelper;
import solution.great.lib.helper.migration.CraneMigrationHelper;

public class MainActivity extends BaseActivity implements FreeSpinDialogHelper.OnFreeSpinClickListener, MenuProvider.MenuProviderCallback, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Request codes passed to startActivityForResult. onActivityResult tells the three flows apart
     * by these values alone, so they must stay distinct.
     */
    public static final int ADMOB_AD_FOR_REWARD = 9372;
    public static final int APPODEAL_AD_FOR_REWARD = 973;
    public static final String GOOGLE_PLAY_PREFIX = "https://play.google.com/store/apps/details?id=";
    public static final String INTENT_TYPE_TEXT_PLAIN = "text/plain";
    public static final int REWARD = 889;

    @BindView(R.id.abOffers)
    protected ImageView abOffers;
    @BindView(R.id.abShare)
    protected ImageView abShare;
    @BindView(R.id.abDollar)
    protected ImageView abDollar;
    @BindView(R.id.ivCover1)
    protected ImageView ivCover1;
    @BindView(R.id.tvCounter1)
    protected TextView tvCounter1;
    @BindView(R.id.llCounter1)
    protected View llCounter1;
    @BindView(R.id.ivCover2)
    protected ImageView ivCover2;
    @BindView(R.id.tvCounter2)
    protected TextView tvCounter2;
    @BindView(R.id.llCounter2)
    protected View llCounter2;
    @BindView(R.id.text_switcher)
    protected TextSwitcher textSwitcher;
    @BindView(R.id.energy_switcher)
    protected TextSwitcher energySwitcher;
    @BindView(R.id.llContent)
    protected LinearLayout llContent;
    @BindView(R.id.vMargin)
    protected View vMargin;

    @BindView(R.id.abMenu)
    protected ImageView abMenu;
    @BindView(R.id.ivCounter1)
    protected ImageView ivCounter1;
    @BindView(R.id.ivCounter2)
    protected ImageView ivCounter2;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout mDrawerLayout;

    @BindView(R.id.nav_view)
    protected NavigationView navigationView;

    /**
     * Two independent countdowns, one per reward cover. Each keeps its last-use time in its own
     * user field, lastTimeAd_1 or lastTimeAd_2.
     */
    private GetMoneyTimerControl timerControl1;
    private GetMoneyTimerControl timerControl2;
    private ScreenContentConrol screenContentControl;
    /**
     * Created and registered only when onCreate gets past the tutorial check, and onDestroy
     * unregisters it only in that case.
     */
    private NetworkStateReceiver networkReceiver;
    /**
     * Set when onCreate hands off to the tutorial. onDestroy then skips unregistering the
     * receiver, which was never created.
     */
    private boolean tutorialLaunched = false;
    private Random random = new Random();
    /**
     * Set by onRateGoneToGP. The next onResume pays the rating bonus once and clears it.
     */
    private boolean rateReturned = false;
    /**
     * True once screen content has been supplied for the current resumed period. onPause and
     * networkUnavailable clear it, so content is supplied again later.
     */
    private boolean networkProvided = false;

    @Override
    protected void inflateLayout() {
        // Lays the content out behind the status bar. onCreate makes up for this by sizing vMargin
        // to the status bar height.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any field access below, because vMargin and abOffers are null
        // until then.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vMargin.getLayoutParams().height = UIHelper.getStatusBarHeight();
        }

        if (Utility.isTimeNoOffersPassed()) {
            abOffers.setVisibility(View.VISIBLE);
        }

        // Returns before the receiver, views and timers are created. Because finish() is called
        // inside onCreate, Android goes straight to onDestroy without onResume or onPause, so
        // those uninitialised fields are not touched there.
        if (showTutorialIfNeeded()) {
            return;
        }

        JunkProvider.f();

        VersionUpdater.check(this, "1.0", getString(R.string.app_name));

        grantDailyFreeSpin();

        // Receiver callbacks run on the main thread after onCreate returns. By then setupViews has
        // created screenContentControl and the covers they use.
        networkReceiver = new NetworkStateReceiver();
        networkReceiver.addListener(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        setupViews();

        GDPRHelper.initConsentAndPrivacyDialog(this);

        // The callback converts 1000 satoshi to the balance's BTC units through
        // Constants.satoshiToBtc before crediting.
        CraneMigrationHelper.builder(this)
                .withBonuses("1000", "satoshi")
                .withRewardCallback(new CraneMigrationHelper.MigrationRewardCallback() {
                    @Override
                    public void onReward() {
                        App.getCurrentUser().increaseBalance(1000 * Constants.satoshiToBtc);
                    }
                })
                .show();
    }

    /**
     * Grants a spin at most once per day. AlarmManager.INTERVAL_DAY is 86,400,000 ms, so a
     * lastFreeSpinTime 90,000,000 ms in the past passes the check and 80,000,000 ms does not. The
     * time is stamped and the user is written back before the dialog shows, so the dialog appears
     * once per window.
     */
    private void grantDailyFreeSpin() {
        JunkProvider.f();

        if (System.currentTimeMillis() - App.getCurrentUser().lastFreeSpinTime > AlarmManager.INTERVAL_DAY) {
            User currentUser = App.getCurrentUser();
            currentUser.lastFreeSpinTime = System.currentTimeMillis();
            currentUser.changeSpinCount(1);
            App.setCurrentUser(currentUser);
            showFreeSpinDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing true refreshes the balance on return without a particle effect.
        updateBalanceDisplay(true);
        // The timers run only while the activity is in the foreground, and onPause stops both.
        timerControl1.start();
        timerControl2.start();
        // Supplies screen content once per resumed period. networkAvailable checks the same flag,
        // so a connectivity broadcast soon after resume does not supply it a second time.
        if (!networkProvided) {
            screenContentControl.provide(Utility.hasInternet(this));
            networkProvided = true;
        }
        JunkProvider.f();

        JunkProvider.f();

        // Rating bonus: after a 500 ms delay on the UI handler, credits 1000 satoshi converted to
        // BTC units, then refreshes with the particle effect. The flag is cleared at once, so a
        // later resume does not queue a second bonus.
        if (rateReturned) {
            App.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.getCurrentUser().increaseBalance(1000 * Constants.satoshiToBtc);
                    App.getCurrentUser().changeSpinCount(0);
                    App.setCurrentUser(App.getCurrentUser());
                    updateBalanceDisplay(false);
                    Toast.makeText(MainActivity.this, R.string.thanks_for_rate, Toast.LENGTH_LONG).show();
                }
            }, 500);

            rateReturned = false;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that the next onResume supplies screen content again.
        networkProvided = false;
        timerControl1.stop();
        timerControl2.stop();
    }

    @OnClick(R.id.abShare)
    public void shareClicked() {
        Utility.share(this, false);
    }

    private void setupViews() {
        View headerView = navigationView.getHeaderView(0);

        new DrawerControl(this, mDrawerLayout, headerView);

        // Timer 1 serves cover 1, and its callback uses lastTimeAd_1 as the start of the refill
        // window.
        timerControl1 = new GetMoneyTimerControl(tvCounter1, llCounter1, ivCover1, new GetMoneyTimerControl.GetMoneyCallback() {
            @Override
            public long getTimePassed() {
                // Returns the time left, not the time passed: lastTimeAd_1 + timer - now. With
                // lastTimeAd_1 = 1,000,000, a timer of 600,000 and now = 1,300,000, 300,000 ms
                // remain. The value turns negative once the window has elapsed. It reads
                // timerControl1 when called, so it relies on the field having been assigned by
                // then.
                return App.getCurrentUser().lastTimeAd_1 + timerControl1.getTimer() - System.currentTimeMillis();
            }

            @Override
            public void saveAdTime() {
                // Stamps the start of a new refill window and writes the user back through
                // App.setCurrentUser.
                User currentUser = App.getCurrentUser();
                currentUser.lastTimeAd_1 = System.currentTimeMillis();
                App.setCurrentUser(currentUser);
            }
        });
        // The window length is set after construction, and both timers use the same
        // Constants.TIME_AD_OPPORTUNITY_REFILL.
        timerControl1.setTimer(Constants.TIME_AD_OPPORTUNITY_REFILL);
        // Set up the same way as timer 1 but tracked in lastTimeAd_2, so the two covers refill
        // independently.
        timerControl2 = new GetMoneyTimerControl(tvCounter2, llCounter2, ivCover2, new GetMoneyTimerControl.GetMoneyCallback() {
            @Override
            public long getTimePassed() {
                return App.getCurrentUser().lastTimeAd_2 + timerControl2.getTimer() - System.currentTimeMillis();
            }

            @Override
            public void saveAdTime() {
                User currentUser = App.getCurrentUser();
                currentUser.lastTimeAd_2 = System.currentTimeMillis();
                App.setCurrentUser(currentUser);
            }
        });
        timerControl2.setTimer(Constants.TIME_AD_OPPORTUNITY_REFILL);

        JunkProvider.f();

        screenContentControl = new ScreenContentConrol(this, llContent);
        // The covers start disabled when offline. networkAvailable and networkUnavailable toggle
        // them after that.
        if (!Utility.hasInternet(this)) {
            ivCover1.setEnabled(false);
            ivCover2.setEnabled(false);
        }

        // The factories must be set before updateBalanceDisplay, which casts the text switcher's
        // current view to TextView.
        setupSwitchers();

        updateBalanceDisplay(true);
    }

    /**
     * Both switchers create single-line white 20sp TextViews and share the in and out animations,
     * so each setText animates the old value out and the new one in.
     */
    private void setupSwitchers() {
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(MainActivity.this);
                textView.setTextColor(Color.WHITE);
                textView.setMaxLines(1);
                textView.setTextSize(20);
                return textView;
            }
        });
        textSwitcher.setInAnimation(this, R.anim.text_in);
        textSwitcher.setOutAnimation(this, R.anim.text_out);

        energySwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(MainActivity.this);
                textView.setTextColor(Color.WHITE);
                textView.setMaxLines(1);
                textView.setTextSize(20);
                return textView;
            }
        });
        energySwitcher.setInAnimation(this, R.anim.text_in);
        energySwitcher.setOutAnimation(this, R.anim.text_out);
    }


    /**
     * Only records the event. onResume pays the rating bonus once the user comes back.
     */
    public void onRateGoneToGP() {
        rateReturned = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JunkProvider.f();

        // Request codes: APPODEAL_AD_FOR_REWARD comes from onGetReward1, ADMOB_AD_FOR_REWARD from
        // onGetReward2, and REWARD leads into another ResultActivity.
        switch (requestCode) {
            case APPODEAL_AD_FOR_REWARD:
                if (resultCode == Activity.RESULT_OK) {
                    // one time in three the reward is a spin instead of balance
                    if (random.nextInt(3) % 3 == 0) {
                        User currentUser = App.getCurrentUser();
                        currentUser.increaseBalance(0);
                        currentUser.changeSpinCount(1);
                        App.setCurrentUser(currentUser);
                    } else {
                        double reward = RewardManager.reward();
                        User currentUser = App.getCurrentUser();
                        currentUser.increaseBalance(reward);
                        currentUser.changeSpinCount(0);
                        App.setCurrentUser(currentUser);
                    }
                    updateBalanceDisplay(false);
                }
                // super.onActivityResult is still called after crediting, so BaseActivity sees
                // this result too.
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case REWARD:
                if (resultCode == Activity.RESULT_OK) {
                    startActivityForResult(new Intent(this, ResultActivity.class), APPODEAL_AD_FOR_REWARD);
                    overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
                    // Returning here skips super.onActivityResult for this result. The follow-up
                    // ResultActivity reports back later under APPODEAL_AD_FOR_REWARD.
                    return;
                }
            // REWARD falls through to here only when the result is not OK. The check below then
            // fails, and control ends at the default branch's super call.
            case ADMOB_AD_FOR_REWARD:
                // Uses the same one-in-three split as the first case. There is no break, so
                // control then reaches the default branch, which calls super.onActivityResult.
                if (resultCode == Activity.RESULT_OK) {
                    if (random.nextInt(3) % 3 == 0) {
                        User currentUser = App.getCurrentUser();
                        currentUser.increaseBalance(0);
                        currentUser.changeSpinCount(1);
                        App.setCurrentUser(currentUser);
                    } else {
                        double reward = RewardManager.reward();
                        User currentUser = App.getCurrentUser();
                        currentUser.increaseBalance(reward);
                        currentUser.changeSpinCount(0);
                        App.setCurrentUser(currentUser);
                    }
                    updateBalanceDisplay(false);
                }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Rebuilds both readouts from the current user. The BTC-unit balance is multiplied by
     * Constants.btcToSatoshi and truncated by the int cast, so a product of 1234.9 shows as "1234
     * ctokens". The balance particle plays only when showWitoutParticle is false and the new text
     * differs, ignoring case, from what is shown. The spin particle plays whenever
     * showWitoutParticle is false, whether the count changed or not.
     */
    private void updateBalanceDisplay(boolean showWitoutParticle) {
        double balanceBtc = App.getCurrentUser().getBalance();
        int energy = App.getCurrentUser().getSpinCount();
        String balanceText = String.format("%d", (int) (balanceBtc * Constants.btcToSatoshi)) + " ctokens";
        // Both branches call setText. The check only decides whether the balance particle may
        // play.
        if (((TextView) textSwitcher.getCurrentView()).getText() == null ||
                balanceText.equalsIgnoreCase(((TextView) textSwitcher.getCurrentView()).getText().toString())) {
            textSwitcher.setText(balanceText);
        } else {
            textSwitcher.setText(balanceText);
            if (!showWitoutParticle) {
                ParticleControl.show(this, textSwitcher);
            }
        }

        energySwitcher.setText(String.format("%d", energy));

        JunkProvider.f();
        if (!showWitoutParticle) {
            ParticleControl.showSpinChange(this, energySwitcher);
        }
    }

    /**
     * Returns true after launching the tutorial and finishing. The tutorial opens when it is set
     * to show every time or this is the first launch, unless the launching intent carries EXTRA =
     * true. For example, a first launch with EXTRA = true goes straight to the main screen.
     */
    private boolean showTutorialIfNeeded() {
        boolean showAnyway = false;
        if (getIntent() != null) {
            showAnyway = getIntent().getBooleanExtra("EXTRA", false);
        }

        if (AppPreferenceManager.getInstance().getIsTutorialEveryTime() && !showAnyway ||
                AppPreferenceManager.getInstance().getIsFirstLaunch() && !showAnyway) {
            tutorialLaunched = true;
            startActivity(new Intent(this, TutorialActivity.class));
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // On the tutorial path the receiver was never registered, and unregistering it would
        // throw, so only the base cleanup runs.
        if (tutorialLaunched) {
            super.onDestroy();
            return;
        }

        // Writes the current user back once more before teardown.
        App.setCurrentUser(App.getCurrentUser());

        JunkProvider.f();

        networkReceiver.removeListener(this);
        unregisterReceiver(networkReceiver);

        super.onDestroy();
    }

    @Override
    public void networkAvailable() {
        // Supplies content only if none was supplied since the last resume or outage. The covers
        // are re-enabled either way.
        if (!networkProvided) {
            screenContentControl.provide(Utility.hasInternet(this));
            networkProvided = true;
        }
        ivCover1.setEnabled(true);
        ivCover2.setEnabled(true);
    }

    @Override
    public void networkUnavailable() {
        // Always supplies content again with the current connectivity, and clears the flag so the
        // next networkAvailable supplies it once more.
        screenContentControl.provide(Utility.hasInternet(this));
        networkProvided = false;
        ivCover1.setEnabled(false);
        ivCover2.setEnabled(false);
    }

    /**
     * Tapping either counter only shows a toast and starts no reward.
     */
    @OnClick(R.id.llCounter1)
    public void onCover1Click() {
        showTimerExpiredToast();

        JunkProvider.f();
    }

    @OnClick(R.id.llCounter2)
    public void onCover2Click() {
        showTimerExpiredToast();
    }

    private void showTimerExpiredToast() {
        Toast.makeText(this, R.string.what_timer_to_expire, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivCover1)
    public void onGetReward1() {
        // Notifies timer 1 first, then opens ResultActivity. Its result returns to
        // onActivityResult under APPODEAL_AD_FOR_REWARD.
        timerControl1.onGetRewardClicked();
        startActivityForResult(new Intent(this, ResultActivity.class), APPODEAL_AD_FOR_REWARD);
        overridePendingTransition(R.anim.fade_out_at_once, R.anim.fade_in_at_once);
    }

    @OnClick(R.id.ivCover2)
    public void onGetReward2() {
        JunkProvider.f();

        // Works like onGetReward1 but for timer 2. The result comes back under ADMOB_AD_FOR_REWARD
        // and is handled with the same odds.
        timerControl2.onGetRewardClicked();
        startActivityForResult(new Intent(this, ResultActivity.class), ADMOB_AD_FOR_REWARD);
        overridePendingTransition(R.anim.fade_out_at_once, R.anim.fade_in_at_once);
    }

    @OnClick(R.id.abOffers)
    public void onAbOffersClicked() {
        // Opens the offers screen in satoshi. The multiplier is the constant reward converted to
        // satoshi, divided by 10 and truncated, so a converted value of 255 gives 25.
        LocoMotif.getInstance(LocoMotif.Builder.create()
                .setCurrencyName("satoshi")
                .setWithOffers(true)
                .setColorAcent(Color.parseColor("#56a9f1"))
                .setColorAcentPressed(Color.parseColor("#0e7cdb"))
                .setRewardMultiplier((int) (RewardManager.getConstReward() * Constants.btcToSatoshi / 10.0))
                .setLocoRewardCallback(new LocoMotif.LocoRewardCallback() {
                    @Override
                    public int getMyBalance() {
                        // Reports the balance in satoshi, truncated by the int cast.
                        return (int) (App.getCurrentUser().getBalance() * Constants.btcToSatoshi);
                    }

                    @Override
                    public void onTotalReward(int reward, int totalReward) {
                        // Converts totalReward from satoshi back to BTC units before crediting it.
                        App.getCurrentUser().increaseBalance(totalReward * Constants.satoshiToBtc);
                    }
                }))
                .open(this);
    }

    private void showFreeSpinDialog() {
        FreeSpinDialogHelper.show(this);
    }

    @OnClick(R.id.abDollar)
    public void onPayoutClick() {
        PayoutDialogHelper.show(this);
    }

    @Override
    public void onMainClicked() {
        // The main screen is already showing, so only the drawer closes.
        mDrawerLayout.closeDrawers();
    }

    @OnClick(R.id.abMenu)
    public void onMenuClicked() {
        mDrawerLayout.openDrawer(navigationView);
    }

    @Override
    public void onNewsClicked() {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(this, NewsFeedActivity.class));
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void onOffersClicked() {
        mDrawerLayout.closeDrawers();
        // Offers chosen from the drawer reuse the toolbar button's handler after the drawer
        // closes.
        onAbOffersClicked();
    }

    @Override
    public void onRouletteClicked() {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(this, RouletteActivity.class));
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void onSettingsClicked() {
        InterstitialAdLogicControl.showOnlyAdmob();
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(this, SettingsActivity.class));
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }
}
