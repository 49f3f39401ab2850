package unnamed;

/** Compose UI stand-in: the path command that draws a smooth cubic curve by offsets, its first control point mirrored. */
public final class RelativeReflectiveCurveTo extends PathNode {
    public RelativeReflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) {
        super('s', dx2, dy2, dx3, dy3);
    }
}
