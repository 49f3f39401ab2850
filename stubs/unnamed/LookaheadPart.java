package unnamed;

/** Compose UI stand-in for a coordinator's lookahead delegate, with its alignment lines. */
public final class LookaheadPart extends PlacementNode {
    private final AlignmentState lines = new AlignmentState();

    public AlignmentState lines() {
        return lines;
    }
}
