package code.junker;

/** Stand-in for the maker's code.junker library: its calls do nothing. */
public class JunkProvider {

    public static void f() {
    }

    public static void generate() {
    }

    public static void provide() {
    }
}
