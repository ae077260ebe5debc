package solution.great.lib.ads;

/** Stand-in for the maker's interstitial ad control: shows nothing. */
public class InterstitialAdLogicControl {

    public static void showOnlyAdmob() {
    }
}
