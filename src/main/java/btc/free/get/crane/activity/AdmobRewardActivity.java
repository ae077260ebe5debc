package btc.free.get.crane.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import btc.free.get.crane.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import serverconfig.great.app.serverconfig.AwsApp;

public class AdmobRewardActivity extends AppCompatActivity implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admob_rew);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(AwsApp.getServerConfig().getAdmobRewarded(), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("VIDEOGMS", "onRewardedVideoAdLoaded");
        rewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("VIDEOGMS", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("VIDEOGMS", "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d("VIDEOGMS", "onRewardedVideoAdClosed");
        finish();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d("VIDEOGMS", "onRewarded");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d("VIDEOGMS", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.d("VIDEOGMS", "onRewardedVideoAdFailedToLoad");
        finish();
    }

    @Override
    protected void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d("VIDEOGMS", "onRewardedVideoCompleted");
    }
}
