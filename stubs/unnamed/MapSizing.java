package unnamed;

import kotlin.collections.MapsKt;

/** Stand-in name for Kotlin's map capacity function; hands on to kotlin-stdlib. */
public final class MapSizing {

    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
