/*
 * Keeps three boolean flags in the default SharedPreferences, reached through a singleton created
 * on first use that holds no state of its own. Every getter and setter opens the preferences
 * through App.getContext, so App's context must be ready before the first call. The setters use
 * apply, so a new value can be read back at once while the write to disk happens in the
 * background.
 */
package btc.free.get.crane.helper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import btc.free.get.crane.App;

/**
 * App flags kept in the default SharedPreferences.
 */
public class AppPreferenceManager {
    public static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    public static final String IS_TUTORIAL_EVERY_TIME = "isTutorialEveryTime";
    public static final String CONSENT = "consent";

    private static AppPreferenceManager instance;

    public static AppPreferenceManager getInstance() {
        if (instance == null) {
            instance = new AppPreferenceManager();
        }
        return instance;
    }

    /**
     * Read on each call, so the values always follow the current application context.
     */
    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    /**
     * True until the tutorial clears it.
     */
    public boolean getIsFirstLaunch() {
        // A missing key reads as true, so a fresh install counts as a first launch.
        return getPreferences().getBoolean(IS_FIRST_LAUNCH, true);
    }

    public void setIsFirstLaunch(boolean firstLaunch) {
        getPreferences().edit().putBoolean(IS_FIRST_LAUNCH, firstLaunch).apply();
    }

    public boolean getIsTutorialEveryTime() {
        // Reads false until something stores true under this key; this class has no setter for it.
        return getPreferences().getBoolean(IS_TUTORIAL_EVERY_TIME, false);
    }

    public boolean getConsent() {
        // With no stored answer, this reads false, meaning no consent.
        return getPreferences().getBoolean(CONSENT, false);
    }

    public void setConsent(boolean consent) {
        getPreferences().edit().putBoolean(CONSENT, consent).apply();
    }
}
