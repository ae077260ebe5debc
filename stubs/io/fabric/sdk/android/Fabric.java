package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/** Stand-in for Fabric's start-up call: starts nothing. */
public class Fabric {

    /**
     * Starts nothing in this stub, unlike Fabric, which starts the given kit.
     */
    public static void with(Context context, Crashlytics kit) {
    }
}
