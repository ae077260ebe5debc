package serverconfig.great.app.serverconfig;

import org.json.JSONObject;

/**
 * Stand-in for the maker's server config, built from the config JSON. Defaults: customPropery1
 * "0", empty strings, timeNoOffers 0 (milliseconds).
 */
public class ServerConfig {
    public final String customPropery1;
    private final String admobRewarded;
    private final String privacyPolicyUrl;
    private final String siteUrl;
    private final String version;
    private final long timeNoOffers;

    ServerConfig(JSONObject json) {
        customPropery1 = json.optString("customPropery1", "0");
        admobRewarded = json.optString("admobRewarded");
        privacyPolicyUrl = json.optString("privacyPolicyUrl");
        siteUrl = json.optString("siteUrl");
        version = json.optString("version");
        timeNoOffers = json.optLong("timeNoOffers", 0);
    }

    public String getAdmobRewarded() {
        return admobRewarded;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    /** The newest app version the config names, or "" (read by VersionUpdater). */
    public String getVersion() {
        return version;
    }

    public long getTimeNoOffers() {
        return timeNoOffers;
    }
}
