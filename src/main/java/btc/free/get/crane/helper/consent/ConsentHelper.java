/*
 * Static helpers for the ad-consent flow. checkConsent asks the consent SDK whether the request
 * location is in the EEA or unknown. If so, and the "dialog_shown" preference is still false, it
 * opens ConsentActivity, which finishes the caller, and sets the flag. Otherwise consent is
 * granted at once through setConsent, which forwards to GDPRHelper.
 */
package btc.free.get.crane.helper.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import btc.free.get.crane.helper.GDPRHelper;

import com.google.ads.consent.ConsentInformation;

public class ConsentHelper {

    public static void setShowDialog(Context context, boolean shown) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("dialog_shown", shown).apply();
    }

    public static boolean getShowDialog(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dialog_shown", false);
    }

    public static void showDialog(Activity activity) {
        activity.startActivity(new Intent(activity, ConsentActivity.class));
        activity.finish();
    }

    public static void checkConsent(Activity activity) {
        if (ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {
            Log.d("StatusConsent", "eea user");
            if (!getShowDialog(activity)) {
                showDialog(activity);
                // The flag is set right after launching, before any answer, so leaving the screen
                // without choosing still counts as shown.
                setShowDialog(activity, true);
            }
        } else {
            Log.d("StatusConsent", "non eea user");
            ConsentHelper.setConsent(true, activity);
        }
    }

    public static void setConsent(boolean status, Context context) {
        // context is unused; only status is passed on.
        GDPRHelper.sendUserConsent(status);
    }
}
