package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name for Kotlin's CharSequence.contains (case-sensitive); hands on to kotlin-stdlib. */
public final class aj1 {
    public static boolean n0(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }
}
