package com.facebook.ads;

/** Stand-in for a Facebook Audience Network native ad (never delivered here). */
public class NativeAd {
}
