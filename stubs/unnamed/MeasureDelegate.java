package unnamed;

/** Compose UI stand-in for a node's measure pass delegate: its place orders, usage, alignment and placement. */
public final class MeasureDelegate {
    public final LayoutDelegate layoutDelegate;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public UsageState usage = UsageState.NotUsed;
    public final AlignmentState alignmentState = new AlignmentState();
    public boolean placed;
    public Object placeData;
    public long lastPosition;

    public MeasureDelegate(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    public CoordinatorNode innerCoordinator() {
        return layoutDelegate.layoutNode.chain.inner;
    }

    public void markUnplaced(boolean unplaced) {
        placed = !unplaced;
    }
}
