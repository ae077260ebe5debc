package code.junker;

/** Stand-in for the maker's string decoder: decodes nothing, returns its argument. */
public class JCoder {

    public static String decode(String text) {
        return text;
    }
}
