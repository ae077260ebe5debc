/*
 * Puts shared app state into a known form for the tests that call these helpers. reset builds a
 * User from the stored preferences, makes it current and turns the click debounce on again through
 * reflection. startMain opens MainActivity with its extra set and drains the looper. setOnline
 * changes what ConnectivityManager reports and sends the connectivity broadcast so receivers
 * react. useConfig writes JSON to a temp file and points a system property at it. Tests that use
 * it clear the property in tearDown, because system properties outlive a test.
 */
package btc.free.get.crane;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.model.User;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * What many tests share: the main screen started past the tutorial, the network switched on or off
 * (with the broadcast Android sends), and a server config file for the serverconfig stand-in.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Robolectric keeps static fields from test to test, while the preferences start empty: a fresh user,
     * and ButterKnife's click debounce switched on again (a test that ends on a click leaves it off).
     */
    public static User reset() throws Exception {
        User user = new User();
        user.load();
        App.setCurrentUser(user);
        // The private static field is written with a null target because it is static; if the
        // library has no field of that name, getDeclaredField throws and every test that calls
        // reset fails.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return user;
    }

    public static ActivityController<MainActivity> startMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA", true);
        // setup runs create, start, postCreate, resume and visible in order; the idle afterwards
        // runs work those callbacks posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    public static void setOnline(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online reports a connected Wi-Fi network; offline sets no active network, so
        // getActiveNetworkInfo returns null, as on a device with none.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // Changing the shadow alone notifies nobody; the broadcast and the idle let registered
        // receivers run before the caller checks the screen.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    /** Serves this JSON as the server config until the property is cleared (null clears it). */
    public static void useConfig(String json) throws Exception {
        if (json == null) {
            System.clearProperty("serverconfig.file");
            return;
        }
        // Each call writes a new temp file, which is removed only when the JVM exits.
        File file = File.createTempFile("serverconfig", ".json");
        file.deleteOnExit();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }
        // The property is set only after the writer is closed, so the file is complete whenever
        // the property points at it.
        System.setProperty("serverconfig.file", file.getPath());
    }
}
