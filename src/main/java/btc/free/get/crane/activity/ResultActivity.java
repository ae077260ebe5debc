/*
 * Shows the outcome of a reward round. On a first start it credits the current user with either a
 * balance reward or a spin, then runs a chain of animations that reveals the result and slides an
 * ad list up from below. Control passes from onCreate to initViews to applyReward, then to
 * startCheckAnimation, startResultAnimation and slideLayoutUp, each step started from the previous
 * one's end listener or from a posted runnable. The finishEnabled flag, set only when the last
 * slide ends, gates clickDone, and back presses are ignored. A rewarded-ad return with request
 * code 892 triggers a second, halved reward.
 */
package btc.free.get.crane.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.R;
import btc.free.get.crane.adapter.AdAdapter;
import btc.free.get.crane.ads.NativeHelper;
import btc.free.get.crane.helper.AnimationFactory;
import btc.free.get.crane.helper.Constants;
import btc.free.get.crane.helper.RewardManager;
import btc.free.get.crane.helper.UIHelper;
import btc.free.get.crane.helper.Utility;
import btc.free.get.crane.model.AppInfo;
import btc.free.get.crane.model.User;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.junker.JunkProvider;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.LinkedList;
import java.util.Random;

public class ResultActivity extends AppCompatActivity {


    @BindView(R.id.list_ads)
    protected RecyclerView adsRecyclerView;

    @BindView(R.id.img_check)
    protected ImageView checkImageView;

    @BindView(R.id.txt_freed)
    protected TextView tvBig;

    @BindView(R.id.txt_accelerated)
    protected TextView tvSmall;

    @BindView(R.id.list_container)
    protected FrameLayout listContainer;

    @BindView(R.id.container_top)
    protected ViewGroup topContainer;

    @BindView(R.id.container_check)
    protected ViewGroup checkContainer;

    @BindView(R.id.parent_result)
    protected RelativeLayout parent;

    private AdAdapter adAdapter;

    /**
     * Source of the one-in-three draw in applyReward; each call draws anew, so a reward-ad return
     * can land in a different branch than the first result.
     */
    private Random random = new Random();
    /**
     * Stays false until the slide-up animation in slideLayoutUp ends; clickDone returns early
     * until then.
     */
    private boolean finishEnabled = false;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);
        ButterKnife.bind(this);
        // savedInstanceState is null only on a first creation, so a recreated activity, for
        // example after rotation, does not pay the reward again.
        initViews(savedInstanceState == null);
        JunkProvider.f();
    }

    /**
     * Reads the current user, changes it and writes it back through App.setCurrentUser, then sets
     * the result text; when incrementedByRewardAd is true the new line is appended below the text
     * already shown rather than replacing it.
     */
    private void applyReward(boolean incrementedByRewardAd) {

        //33,33% chanse that user will receive a spin
        if (random.nextInt(3) % 3 != 0) {
            // Reached when nextInt(3) returns 1 or 2 (the % 3 leaves the value unchanged), so two
            // draws in three pay a balance reward.
            double reward = RewardManager.reward();

            if (incrementedByRewardAd) {
                // A reward-ad return pays half: a reward of 0.0002 credits 0.0001.
                reward /= 2;
            }

            JunkProvider.f();

            User currentUser = App.getCurrentUser();

            currentUser.increaseBalance(reward);
            currentUser.changeSpinCount(0);

            App.setCurrentUser(currentUser);

            tvBig.setText(getResources().getString(R.string.earned_title));
            // The cast truncates toward zero, so any fraction of a satoshi is dropped from the
            // shown amount while the balance keeps the exact reward.
            final int satoshi = (int) (reward * Constants.btcToSatoshi);

            if (incrementedByRewardAd) {
                tvSmall.setText(tvSmall.getText()
                        .toString() + "\n" + getResources().getString(R.string.earned_descr_extra, satoshi));
            } else {
                tvSmall.setText(getResources().getString(R.string.earned_descr, satoshi));
            }
        } else {
            // Reached when nextInt(3) returns 0: the balance is credited with zero and
            // changeSpinCount gets 1 instead of 0.
            User currentUser = App.getCurrentUser();
            currentUser.increaseBalance(0);
            currentUser.changeSpinCount(1);

            App.setCurrentUser(currentUser);
            tvBig.setText(getResources().getString(R.string.earned_title));

            JunkProvider.f();
            if (incrementedByRewardAd) {
                tvSmall.setText(tvSmall.getText()
                        .toString() + "\n" + getResources().getString(R.string.earned_descr_spin));
            } else {
                tvSmall.setText(getResources().getString(R.string.earned_descr_spin));
            }
        }
    }

    private void initViews(boolean firstStart) {
        Utility.setDrawableColor(checkImageView, getResources().getColor(R.color.fabcolor));
        // The reward is paid and its text set here once, before the views are hidden, so the
        // flip-in animation reveals final text. A recreated screen gets its text back from its
        // saved state (freezesText).
        if (firstStart) {
            applyReward(false);
        }

        // Hidden here and made visible only when their flip-in animations start in
        // startResultAnimation.
        tvBig.setVisibility(View.INVISIBLE);
        tvSmall.setVisibility(View.INVISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adsRecyclerView.setLayoutManager(layoutManager);
        adsRecyclerView.setHasFixedSize(false);

        adAdapter = new AdAdapter(true);

        adAdapter.setOnAppClickListener(new AdAdapter.OnAppClickListener() {
            @Override
            public void onRewardClicked() {
                // Request code 892 is matched in onActivityResult, which pays the extra reward
                // only on RESULT_OK.
                Intent intent = new Intent(ResultActivity.this, AdmobRewardActivity.class);
                startActivityForResult(intent, 892);
                overridePendingTransition(R.anim.fade_out_at_once, R.anim.fade_in_at_once);
            }

            @Override
            public void onCustomadClick(String packageName) {
                // A null or empty package name falls back to a fixed package, so the store link is
                // never built without an id.
                if (packageName == null || packageName.length() == 0) {
                    packageName = "great.apps.volume.flash";
                }

                try {
                    // Tries the store app's market: URI first; if no activity handles it, the
                    // catch opens the same listing as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        adAdapter.setOnSpaceTouchListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Routed through clickDone, so these taps are ignored too until finishEnabled is
                // set.
                clickDone();
            }
        });
        adsRecyclerView.setAdapter(adAdapter);

        startCheckAnimation();

    }

    private void startCheckAnimation() {

        // Starts at zero scale so the check is invisible during the 400 ms delay before it pops
        // in.
        checkImageView.setScaleX(0);
        checkImageView.setScaleY(0);

        checkImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimatorSet set = new AnimatorSet();

                // Grows from 0 to 1.5, then settles back to 1 over 400 ms, one step after the
                // other; only the second step's duration is set here.
                set.playSequentially(AnimationFactory.scaleView(checkImageView, 0, 1.5f), AnimationFactory.scaleView(checkImageView, 1.5f, 1).setDuration(400));
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The text reveal waits for the check animation to end.
                        startResultAnimation();
                    }
                });
                set.start();
            }
        }, 400);


    }

    private void startResultAnimation() {
        // Both text views flip in together over 800 ms, each becoming visible only when its own
        // animation starts.
        YoYo.with(Techniques.FlipInX)
                .duration(800)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        tvBig.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(tvBig);

        JunkProvider.f();

        YoYo.with(Techniques.FlipInX)
                .duration(800)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        tvSmall.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(tvSmall);

        adsRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two custom entries and then one AdMob entry are added before the list is handed
                // to the adapter.
                LinkedList<AppInfo> appInfos = new LinkedList<>();

                NativeHelper.addCustomAd(appInfos);
                NativeHelper.addCustomAd(appInfos);
                NativeHelper.addAdmobAd(appInfos);
                adAdapter.setAppInfos(appInfos);

                // These two helpers receive the adapter itself rather than the list, and the list
                // is set on the adapter again afterwards.
                NativeHelper.addStartApp(ResultActivity.this, adAdapter);
                NativeHelper.addApplovin(ResultActivity.this, adAdapter);
                adAdapter.setAppInfos(appInfos);
                slideLayoutUp();
            }
        }, 100);
    }

    private void slideLayoutUp() {

        // Posted so the measurements below are read after layout, when getY and getHeight hold
        // laid-out values.
        listContainer.post(new Runnable() {
            @Override
            public void run() {
                final int top = (int) checkContainer.getY();
                final int topTranslation = (int) (checkContainer.getHeight() * 0.9f);
                // The cast applies to the difference before halving, so the division is integer;
                // for example, checkContainer at y 200 with height 300 and tvBig at y 560 gives
                // (560 - 200 - 300) / 2 = 30.
                final int bigTextTranslation = (int) (tvBig.getY() - checkContainer.getY() - checkContainer.getHeight()) / 2;

                // Continuing the example, top is 200 and topTranslation is 270 (0.9 x 300), so
                // margin = 200 + 300 - 270 + 30 = 260; tvBig gets 260 minus 8 dp in pixels and
                // tvSmall gets 260.
                final int margin = top + checkContainer.getHeight() - topTranslation + bigTextTranslation;

                // Pushes the list down by the parent's full height before it becomes visible, so
                // it starts out of view below and is animated by the slideUp that is passed the
                // same height.
                listContainer.setY(listContainer.getY() + parent.getHeight());
                adAdapter.notifyDataSetChanged();
                listContainer.setVisibility(View.VISIBLE);

                AnimatorSet set = new AnimatorSet();

                set.playTogether(AnimationFactory.scaleView(checkContainer, 1, 0.9f),
                        AnimationFactory.slideUp(checkContainer, top),
                        AnimationFactory.slideUp(tvBig, margin - UIHelper.getPixel(8)),
                        AnimationFactory.slideUp(tvSmall, margin),
                        AnimationFactory.slideUp(listContainer, parent.getHeight())
                );


                // The slide waits one second and then runs for half a second, so taps are enabled
                // about 1.5 s after this set starts.
                set.setStartDelay(1000);
                set.setDuration(500);
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The only place finishEnabled turns true, which unlocks clickDone.
                        finishEnabled = true;
                        super.onAnimationEnd(animation);
                    }
                });
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.start();
            }
        });

    }

    @OnClick(R.id.img_check)
    public void clickDone() {

        // Taps on the check image or on the list's empty space do nothing until the slide-up has
        // finished.
        if (!finishEnabled) return;

        finish();
        // Called right after finish so the given animations apply to this activity's exit.
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    /**
     * Left empty so the back key cannot close the screen; clickDone is the only path in this class
     * that calls finish.
     */
    @Override
    public void onBackPressed() {
        //disabled
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return for request 892 pays; the reward is halved and its text is
        // appended to the existing result.
        if (requestCode == 892 && resultCode == RESULT_OK) {
            applyReward(true);
        }
    }
}
