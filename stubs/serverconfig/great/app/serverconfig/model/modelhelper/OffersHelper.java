package serverconfig.great.app.serverconfig.model.modelhelper;

import android.content.SharedPreferences;

import serverconfig.great.app.serverconfig.helper.AwsAppPreferenceManager;
import serverconfig.great.app.serverconfig.model.Offer;

/**
 * Stand-in for the maker's offer store: an offer's shown count and clicked flag, kept in
 * SharedPreferences under its url.
 */
public class OffersHelper {

    public static void update(Offer offer) {
        AwsAppPreferenceManager.getInstance().getPreferences().edit()
                .putInt("offer_shown_" + offer.getUrl(), offer.getShownCount())
                .putBoolean("offer_clicked_" + offer.getUrl(), offer.getIsClicked())
                .apply();
    }

    /** Reads the stored count and flag into the offer (used by AwsApp.getOffers). */
    public static Offer load(Offer offer) {
        SharedPreferences prefs = AwsAppPreferenceManager.getInstance().getPreferences();
        offer.setShownCount(prefs.getInt("offer_shown_" + offer.getUrl(), 0));
        offer.setIsClicked(prefs.getBoolean("offer_clicked_" + offer.getUrl(), false));
        return offer;
    }
}
