/*
 * Builds native ad entries from several sources. AppLovin and StartApp ads load asynchronously,
 * and one ad is inserted at the top of an AdAdapter. Admob placeholders and server-configured
 * custom ads are appended synchronously to a caller's LinkedList. Async results are posted to the
 * UI handler so the adapter changes on the main thread. Failed loads add nothing. addCustomAd
 * keeps static random and lastCustomIndex state across calls to avoid picking the same position
 * twice in a row.
 */
package btc.free.get.crane.ads;

import android.content.Context;

import btc.free.get.crane.App;
import btc.free.get.crane.adapter.AdAdapter;
import btc.free.get.crane.model.AppInfo;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.model.CustomAd;

public class NativeHelper {


    /**
     * Random Number generator
     */
    private static Random random = new Random();


    public static void addApplovin(Context context, final AdAdapter adapter) {
        final AppLovinSdk sdk = AppLovinSdk.getInstance(context);

        // Only one ad is requested, and only the first returned ad is used.
        sdk.getNativeAdService().loadNativeAds(1, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(final List<AppLovinNativeAd> nativeAds) {
                if (nativeAds.size() > 0) {
                    final AppLovinNativeAd ad = nativeAds.get(0);
                    App.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            AppInfo info = AppInfo.createApplovin(ad);
                            adapter.addAppInfoToBeginning(info);
                        }
                    });
                }
            }

            // A failed load is dropped silently and the adapter is left unchanged.
            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
            }
        });

    }


    public static void addStartApp(final Context context, final AdAdapter adapter) {
        final StartAppNativeAd nativeAd = new StartAppNativeAd(context);

        final AdEventListener listener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
                if (ads.size() > 0) {
                    final NativeAdDetails details = ads.get(0);
                    App.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The impression is reported just before the row is added.
                            details.sendImpression(context);
                            AppInfo info = AppInfo.createStartApp(details);
                            adapter.addAppInfoToBeginning(info);
                        }
                    });
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        };

        // Asks for a single ad with bitmaps downloaded by the SDK. The image size code is passed
        // as given.
        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2);
        nativeAd.loadAd(nativeAdPreferences, listener);

    }

    /**
     * Adds Admob Native Ad to the Pay page
     *
     * @param infos AppInfo list array
     */
    public static void addAdmobAd(LinkedList<AppInfo> infos) {

        // Adds an entry with no ad data attached.
        AppInfo info = AppInfo.createAdmob();
        infos.add(info);
    }

    /**
     * Position of the previously chosen ad, or -1 before the first pick. Calls may draw from
     * different lists, so this compares positions only.
     */
    private static int lastCustomIndex = -1;

    /**
     * Adds Custom Native Ad to the Pay page
     *
     * @param infos AppInfo list array
     */
    public static void addCustomAd(LinkedList<AppInfo> infos) {
        List<CustomAd> ads = null;

        // Choosing the list: a crypto list of 0 or 1 ads falls back to the general list, 2 or 3
        // ads gives a coin flip between the two, and 4 or more always uses the crypto list.
        List<CustomAd> cryptoAds = AwsApp.getCustomAds("crypto");

        if (cryptoAds.size() <= 1) {
            ads = AwsApp.getCustomAds();
        } else {
            if (cryptoAds.size() <= 3) {
                if (random.nextInt(2) == 0)
                    ads = AwsApp.getCustomAds();
                else
                    ads = cryptoAds;

            } else {
                ads = cryptoAds;
            }
        }

        if (ads.size() > 0) {

            // If the pick is this app's own ad, or equals the last pick, the index steps back by
            // one and wraps to the end. For example, with 5 ads, index 0 becomes 4, and if 4 was
            // the last pick it becomes 3.
            int index = random.nextInt(ads.size());
            if (ads.get(index).packageName.equalsIgnoreCase(App.getContext().getPackageName())) {
                index = index > 0 ? (index - 1) : ads.size() - 1;
            }
            // With a one-ad list the step wraps back to 0, so a repeat is still possible.
            if (index == lastCustomIndex) {
                index = index > 0 ? (index - 1) : ads.size() - 1;

            }
            // Neither step may land on this app's own ad.
            if (ads.get(index).packageName.equalsIgnoreCase(App.getContext().getPackageName())) {
                return;
            }
            lastCustomIndex = index;

            AppInfo info = AppInfo.createCustomAd(ads.get(index));
            infos.add(info);

        }
    }
}
