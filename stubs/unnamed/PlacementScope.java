package unnamed;

/** Compose UI stand-in for Placeable.PlacementScope: place puts a placeable at a position. */
public final class PlacementScope {
    public static final PlacementScope DEFAULT = new PlacementScope();

    public static void place(PlacementScope scope, LookaheadPlaceable placeable, long position) {
        placeable.placeAt(position);
    }
}
