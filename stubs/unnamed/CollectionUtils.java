package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in names for Kotlin's intrinsics and collection functions; hands on to kotlin-stdlib.
 * Also the Compose foundation stand-in's Canvas.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A view that runs the draw block on a DrawScope of its size. */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Updater.leaf(composer, NodeFactories.canvas, modifier, DefaultValues.PaintKey, onDraw);
    }

    /** The converter of Float values for animations. */
    public static final ValueConverter floatConverter = new ValueConverter();
}
