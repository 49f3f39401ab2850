package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for Kotlin's string functions; hands on to kotlin-stdlib. */
public final class StringOps {

    private StringOps() {
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
