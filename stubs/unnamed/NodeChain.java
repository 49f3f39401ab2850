package unnamed;

/** Compose UI stand-in for a node's coordinator chain; here one coordinator is both ends. */
public final class NodeChain {
    public final CoordinatorNode inner = new CoordinatorNode();
    public final CoordinatorNode outer = inner;
}
