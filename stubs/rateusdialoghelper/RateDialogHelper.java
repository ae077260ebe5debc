package rateusdialoghelper;

import android.content.Context;

/** Stand-in for the maker's rate-us dialog library: counts and shows nothing. */
public class RateDialogHelper {

    public static void onNewSession(Context context) {
    }
}
