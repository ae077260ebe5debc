package com.startapp.android.publish.ads.nativead;

import android.content.Context;

/** Stand-in for a StartApp native ad (never delivered here). */
public interface NativeAdDetails {
    void sendImpression(Context context);
}
