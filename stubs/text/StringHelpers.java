package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Hand-on to Kotlin's string functions (kotlin.text.StringsKt) under the names the app calls. */
public class StringHelpers {
    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    /** Index of ch in s, or -1; flags is Kotlin's default-argument mask (2: start index 0). */
    public static int indexOf(String s, char ch, boolean ignoreCase, int flags) {
        return StringsKt.indexOf(s, ch, 0, ignoreCase);
    }

    public static List<String> split(String s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** Whether the name is a GIF's (ends in ".gif"). */
    public static boolean hasSpecialFormat(String name) {
        return StringsKt.endsWith(name, ".gif", false);
    }
}
