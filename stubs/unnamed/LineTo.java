package unnamed;

/** Compose UI stand-in: the path command that draws a line to a point. */
public final class LineTo extends PathNode {
    public LineTo(float x, float y) {
        super('L', x, y);
    }
}
