package com.applovin.nativeAds;

/** Stand-in for the AppLovin native ad service: native ads never fill. */
public class AppLovinNativeAdService {
    private static final int NO_FILL = 204;

    public void loadNativeAds(int count, AppLovinNativeAdLoadListener listener) {
        // Fails at once on the calling thread with no fill, where the AppLovin service loads ads
        // asynchronously over the network.
        listener.onNativeAdsFailedToLoad(NO_FILL);
    }
}
