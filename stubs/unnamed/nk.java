package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in names for Kotlin's list functions; hand on to kotlin-stdlib. */
public final class nk {
    /** getOrNull */
    public static <T> T W(int index, List<T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** firstOrNull */
    public static <T> T V(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus */
    public static <T> List<T> d0(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.plus(a, b);
    }

    /** toList */
    public static <T> List<T> h0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
