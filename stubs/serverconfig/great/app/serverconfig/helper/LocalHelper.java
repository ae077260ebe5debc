package serverconfig.great.app.serverconfig.helper;

import java.util.Locale;

/** Stand-in for the maker's region helper: answers from the device locale's country. */
public class LocalHelper {

    public static boolean isRuRegion() {
        return "RU".equals(Locale.getDefault().getCountry());
    }
}
