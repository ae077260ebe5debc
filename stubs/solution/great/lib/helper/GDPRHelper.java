package solution.great.lib.helper;

import android.app.Activity;

/** Stand-in for the maker's ad library consent/privacy dialog: shows nothing. */
public class GDPRHelper {

    public static void initConsentAndPrivacyDialog(Activity activity) {
    }
}
