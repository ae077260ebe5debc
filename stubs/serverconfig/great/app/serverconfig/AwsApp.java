package serverconfig.great.app.serverconfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import serverconfig.great.app.serverconfig.helper.AwsAppPreferenceManager;
import serverconfig.great.app.serverconfig.model.CustomAd;
import serverconfig.great.app.serverconfig.model.Offer;
import serverconfig.great.app.serverconfig.model.modelhelper.OffersHelper;

/**
 * Stand-in for the maker's remote-config library (its server can't be had): the config is read,
 * at each call, from the JSON file named by the system property serverconfig.file; without one,
 * plain defaults (see ServerConfig) and empty lists.
 */
public class AwsApp {
    static LibConfigs libConfigs;

    public static ServerConfig getServerConfig() {
        return new ServerConfig(readConfig());
    }

    public static LibConfigs getLibConfigs() {
        return libConfigs;
    }

    public static long getTimeInstalled() {
        return AwsAppPreferenceManager.getInstance().getTimeInstalled();
    }

    public static List<CustomAd> getCustomAds() {
        return getCustomAds(null);
    }

    /** The config's custom ads whose "tag" is the one given (all of them for null). */
    public static List<CustomAd> getCustomAds(String tag) {
        List<CustomAd> ads = new ArrayList<CustomAd>();
        JSONArray array = readConfig().optJSONArray("customAds");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (tag == null || tag.equals(json.optString("tag"))) {
                ads.add(new CustomAd(json));
            }
        }
        return ads;
    }

    /** The config's offers, with the shown count and clicked flag stored for each. */
    public static List<Offer> getOffers() {
        List<Offer> offers = new ArrayList<Offer>();
        JSONArray array = readConfig().optJSONArray("offers");
        for (int i = 0; array != null && i < array.length(); i++) {
            offers.add(OffersHelper.load(new Offer(array.optJSONObject(i))));
        }
        return offers;
    }

    private static JSONObject readConfig() {
        String path = System.getProperty("serverconfig.file");
        try {
            if (path == null || !new File(path).isFile()) {
                return new JSONObject();
            }
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), "UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
