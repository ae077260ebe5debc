package serverconfig.great.app.serverconfig.helper;

import android.app.Activity;
import android.app.AlertDialog;

import serverconfig.great.app.serverconfig.AwsApp;

/**
 * Stand-in for the maker's update prompt: a plain dialog, only when the config's "version" is
 * newer (dotted numbers) than the one passed.
 */
public class VersionUpdater {

    public static void check(Activity activity, String version, String appName) {
        String latest = AwsApp.getServerConfig().getVersion();
        if (latest.length() == 0 || !isNewer(latest, version)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setMessage("Version " + latest + " is available.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private static boolean isNewer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = (i < a.length ? Integer.parseInt(a[i]) : 0) - (i < b.length ? Integer.parseInt(b[i]) : 0);
            if (diff != 0) {
                return diff > 0;
            }
        }
        return false;
    }
}
