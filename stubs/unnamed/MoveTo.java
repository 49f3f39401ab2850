package unnamed;

/** Compose UI stand-in: the path command that moves to a point. */
public final class MoveTo extends PathNode {
    public MoveTo(float x, float y) {
        super('M', x, y);
    }
}
