package serverconfig.great.app.serverconfig.helper;

/** Stand-in for the maker's text helper. */
public class TextUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
