/*
 * Holds the shared conversion factors and limits used wherever BTC balances are shown or compared
 * as satoshi.
 */
package btc.free.get.crane.helper;

/**
 * Money and timing constants. Balances are kept in BTC and shown in satoshi ("ctokens").
 */
public class Constants {
    public static final double btcToSatoshi = 100000000;
    /**
     * Equals 0.00000001, so multiplying a satoshi amount by it gives BTC: 1000 satoshi is 0.00001.
     */
    public static final double satoshiToBtc = 1 / btcToSatoshi;
    /**
     * 500 000 satoshi.
     */
    public static final double minPayoutBtc = 0.005;
    /**
     * Time a reward cover waits before it can be used again, in ms (5 minutes).
     */
    public static final long TIME_AD_OPPORTUNITY_REFILL = 300000;
}
