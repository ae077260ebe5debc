package com.google.ads.consent;

/** Stand-in for the Google consent library's consent status. */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
