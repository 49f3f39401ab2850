package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for Kotlin's CharSequence.contains; hands on to kotlin-stdlib. */
public final class hj1 {
    public static boolean j0(CharSequence s, boolean ignoreCase, CharSequence other) {
        return StringsKt.contains(s, other, ignoreCase);
    }
}
