package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp ad base class. */
public class Ad {
}
