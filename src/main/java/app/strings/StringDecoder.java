package app.strings;

/**
 * Stand-in for the app's hidden-string table. The real strings stay hidden, so this decodes
 * nothing: each id is returned as its own decimal digits, distinct and stable per id.
 */
public class StringDecoder {

    public static String decode(int id) {
        return String.valueOf(id);
    }
}
