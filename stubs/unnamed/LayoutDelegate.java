package unnamed;

/** Compose UI stand-in for LayoutNodeLayoutDelegate: a node's place orders and its measure state. */
public final class LayoutDelegate {
    public final UiNode layoutNode;
    public final MeasureDelegate measureDelegate = new MeasureDelegate(this);
    public int nextPlaceOrder;
    public boolean lookaheadActive;

    public LayoutDelegate(UiNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public CoordinatorNode outerCoordinator() {
        return layoutNode.chain.outer;
    }
}
