package unnamed;

import java.util.Objects;

/** Stand-in names for Kotlin's intrinsics and collection functions; hands on to them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
