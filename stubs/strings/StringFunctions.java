package strings;

import text.StringHelpers;

/** Another name of StringHelpers; isGif is its hasSpecialFormat. */
public class StringFunctions extends StringHelpers {
    public static boolean isGif(String name) {
        return hasSpecialFormat(name);
    }
}
