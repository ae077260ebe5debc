package com.crashlytics.android.answers;

import android.util.Log;

/** Stand-in for Crashlytics Answers: custom events go to Logcat. */
public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        // Only writes the event to Logcat, where Crashlytics Answers sends it to its backend.
        Log.d("Answers", event.toString());
    }
}
