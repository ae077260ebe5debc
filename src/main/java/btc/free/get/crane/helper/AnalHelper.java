/*
 * Sends two named custom events through Answers; the second one carries the user's balance,
 * converted from BTC to satoshi, as an attribute.
 */
package btc.free.get.crane.helper;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

/**
 * Analytics events, logged through Answers.
 */
public class AnalHelper {

    public static void onRouletteFreeSpinDlg() {
        Answers.getInstance().logCustom(new CustomEvent("RouletteFreeSpinDlg"));
    }

    /**
     * The balance is logged in satoshi.
     */
    public static void onRouletteNoMoneyDlgShown(double balance) {
        // The cast to long drops any fraction of a satoshi, so the attribute is always a whole
        // number.
        Answers.getInstance().logCustom(new CustomEvent("RouletteNoMoneyDlgShown")
                .putCustomAttribute("Balance", (long) (balance * Constants.btcToSatoshi)));
    }
}
