package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/** Names for Kotlin stdlib functions; hand on to kotlin-stdlib. */
public final class ok {
    private ok() {
    }

    /** listOf(elements). */
    public static List h(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Intrinsics.areEqual */
    public static boolean g(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** checkRadix */
    public static int l(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** collectionSizeOrDefault */
    public static int n(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** listOf(element) */
    public static <T> List<T> A(T element) {
        return CollectionsKt.listOf(element);
    }
}
