package com.applovin.nativeAds;

/** Stand-in for an AppLovin native ad (never delivered here). */
public interface AppLovinNativeAd {
}
