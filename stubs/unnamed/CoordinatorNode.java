package unnamed;

/** Compose UI stand-in for NodeCoordinator: the coordinator it is wrapped by, and its lookahead part. */
public class CoordinatorNode extends PlacementNode {
    public CoordinatorNode wrappedBy;
    public final LookaheadPart lookahead = new LookaheadPart();

    public PlacementNode lookaheadDelegate() {
        return lookahead;
    }
}
