/*
 * Turns scanned wallet text into a bare address by removing a leading bitcoin: scheme and anything
 * from the first question mark on.
 */
package btc.free.get.crane.helper;

public class BTCValidator {
    private static final String SCHEME = "bitcoin:";

    /**
     * Takes the address out of a scanned payment URI: "bitcoin:ADDRESS?amount=1" gives "ADDRESS".
     * A plain address is returned as it is.
     */
    public static String parceWallet(String wallet) {
        // The scheme check ignores case, so BITCOIN:ADDRESS works too, while the address keeps its
        // own case; null input throws at toLowerCase.
        if (wallet.toLowerCase().startsWith(SCHEME)) {
            wallet = wallet.substring(SCHEME.length());
        }
        // This runs even when there is no scheme, so ADDRESS?x also gives ADDRESS.
        int query = wallet.indexOf('?');
        if (query >= 0) {
            wallet = wallet.substring(0, query);
        }
        return wallet;
    }
}
