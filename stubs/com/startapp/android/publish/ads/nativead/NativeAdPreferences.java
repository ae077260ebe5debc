package com.startapp.android.publish.ads.nativead;

/** Stand-in for the StartApp native ad request settings: accepted and unused. */
public class NativeAdPreferences {

    /**
     * Setters return this and ignore their values in this stub, unlike StartApp, which keeps them
     * for the ad request.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
