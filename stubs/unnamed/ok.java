package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Name for Kotlin's collection builders; hands on to kotlin-stdlib. */
public final class ok {
    private ok() {
    }

    /** listOf(elements). */
    public static List h(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
