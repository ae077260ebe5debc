package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** Stand-in for the Google Mobile Ads entry point: hands out the stand-in rewarded video. */
public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A fresh object on each call, where Google Mobile Ads returns one shared instance.
        return new RewardedVideoAd();
    }
}
