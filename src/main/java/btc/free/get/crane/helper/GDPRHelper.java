/*
 * Passes the user's in-app consent answer on to the Google consent SDK; false selects
 * non-personalized ads.
 */
package btc.free.get.crane.helper;

import btc.free.get.crane.App;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class GDPRHelper {

    /**
     * Hands the user's answer to the consent SDK: personalized ads when true.
     */
    public static void sendUserConsent(boolean consent) {
        ConsentInformation.getInstance(App.getContext())
                .setConsentStatus(consent ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
    }
}
