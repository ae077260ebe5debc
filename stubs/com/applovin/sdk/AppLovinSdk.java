package com.applovin.sdk;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAdService;

/** Stand-in for the AppLovin SDK entry point. */
public class AppLovinSdk {

    public static AppLovinSdk getInstance(Context context) {
        // Returns a new object on each call, where the AppLovin SDK hands back one shared
        // instance.
        return new AppLovinSdk();
    }

    public AppLovinNativeAdService getNativeAdService() {
        return new AppLovinNativeAdService();
    }
}
