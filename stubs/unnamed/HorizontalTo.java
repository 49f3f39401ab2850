package unnamed;

/** Compose UI stand-in: the path command that draws a horizontal line to an x. */
public final class HorizontalTo extends PathNode {
    public HorizontalTo(float x) {
        super('H', x);
    }
}
