package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for Kotlin's empty list. */
public final class xz {
    public static final List f = CollectionsKt.emptyList();
}
