package unnamed;

/** Compose UI stand-in: the path command that draws a line by an offset. */
public final class RelativeLineTo extends PathNode {
    public RelativeLineTo(float dx, float dy) {
        super('l', dx, dy);
    }
}
