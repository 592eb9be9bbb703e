package g8;

import checks.NullChecks;

/** Kotlin's Intrinsics under its minified name: l is checkNotNull, n the expression check. */
public class c_2 extends NullChecks {
    public static void l(Object value) {
        checkValue(value);
    }

    public static void n(String name, Object value) {
        requireValue(name, value);
    }
}
