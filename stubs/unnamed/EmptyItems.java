package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for Kotlin's EmptyList; hands on to emptyList(). */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
