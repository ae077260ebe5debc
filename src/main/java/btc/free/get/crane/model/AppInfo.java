/*
 * Wraps one native ad from one of several networks. Each static factory fills exactly one field,
 * or sets isAdmob, and leaves the others null or false. Callers therefore tell the source apart by
 * which field is set. The private constructor forces creation through the factories. All fields
 * are transient, so serializers that honour that modifier skip them.
 */
package btc.free.get.crane.model;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.facebook.ads.NativeAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import serverconfig.great.app.serverconfig.model.CustomAd;

public class AppInfo {
    
    public transient NativeAd fbNativeAd = null;
    public transient CustomAd customAd = null;
    public transient AppLovinNativeAd applovinNative = null;
    public transient NativeAdDetails startappNative = null;
    /**
     * Admob entries carry no ad object; this flag alone identifies them.
     */
    public transient boolean isAdmob = false;

    private AppInfo(){}

    public static AppInfo createAdmob() {
        AppInfo info = new AppInfo();
        info.isAdmob = true;
        return info;
    }

    public static AppInfo createFacebook(NativeAd fbAd) {
        AppInfo info = new AppInfo();
        info.fbNativeAd = fbAd;
        return info;
    }

    public static AppInfo createCustomAd(CustomAd customAd) {
        AppInfo info = new AppInfo();
        info.customAd = customAd;
        return info;
    }

    public static AppInfo createStartApp(NativeAdDetails nativeAd) {
        AppInfo info = new AppInfo();
        info.startappNative = nativeAd;
        return info;
    }

    public static AppInfo createApplovin(AppLovinNativeAd nativeAd) {
        AppInfo info = new AppInfo();
        info.applovinNative = nativeAd;
        return info;
    }
}
