package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

/**
 * Stand-in for the maker's custom ad (an app of theirs to promote), from an entry of the config's
 * "customAds": title, descr, icon (a path after the config domain), packageName.
 */
public class CustomAd {
    public final String packageName;
    private final String title;
    private final String descr;
    private final String icon;

    public CustomAd(JSONObject json) {
        packageName = json.optString("packageName");
        title = json.optString("title");
        descr = json.optString("descr");
        icon = json.optString("icon");
    }

    public String getTitle() {
        return title;
    }

    public String getDescr() {
        return descr;
    }

    public String getIcon() {
        return icon;
    }
}
