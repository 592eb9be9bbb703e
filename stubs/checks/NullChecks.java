package checks;

import kotlin.jvm.internal.Intrinsics;

/** Hand-on to Kotlin's Intrinsics null checks, with the (name, value) order the callers use. */
public class NullChecks {
    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(String name, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
