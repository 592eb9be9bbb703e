package util;

import kotlin.jvm.internal.Intrinsics;

/** Hand-on to Kotlin's string concatenation (Intrinsics.stringPlus). */
public class Concatenation {
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
