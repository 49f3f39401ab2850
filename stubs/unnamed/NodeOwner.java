package unnamed;

/** Compose UI stand-in for a node's Owner: gives the placement scope. */
public final class NodeOwner {
    public static final NodeOwner DEFAULT = new NodeOwner();

    public PlacementScope getPlacementScope() {
        return PlacementScope.DEFAULT;
    }
}
