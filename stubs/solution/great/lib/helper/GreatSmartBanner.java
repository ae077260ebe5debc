package solution.great.lib.helper;

import android.widget.FrameLayout;

/** Stand-in for the maker's banner ad: never fills, so the layout stays empty. */
public class GreatSmartBanner {

    public static GreatSmartBanner createBanner(FrameLayout layout) {
        return new GreatSmartBanner();
    }
}
