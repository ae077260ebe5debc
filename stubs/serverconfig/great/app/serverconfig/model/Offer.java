package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

/**
 * Stand-in for the maker's offer, from an entry of the config's "offers": title, descr, btnText,
 * icon, url, secondsMustBeSpend; the shown count and clicked flag are kept by OffersHelper.
 */
public class Offer {
    public final String title;
    public final String descr;
    public final String btnText;
    private final String icon;
    private final String url;
    private final int secondsMustBeSpend;
    private int shownCount;
    private boolean isClicked;

    public Offer(JSONObject json) {
        title = json.optString("title");
        descr = json.optString("descr");
        btnText = json.optString("btnText");
        icon = json.optString("icon");
        url = json.optString("url");
        secondsMustBeSpend = json.optInt("secondsMustBeSpend");
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getSecondsMustBeSpend() {
        return secondsMustBeSpend;
    }

    public int getShownCount() {
        return shownCount;
    }

    public void setShownCount(int shownCount) {
        this.shownCount = shownCount;
    }

    public boolean getIsClicked() {
        return isClicked;
    }

    public void setIsClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }
}
