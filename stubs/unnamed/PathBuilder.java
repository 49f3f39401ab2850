/*
 * Appends each path command to nodes in call order; the constructor's mask argument is ignored.
 */
package unnamed;

import java.util.ArrayList;

/** Compose UI stand-in: collects path commands. */
public final class PathBuilder {
    public final ArrayList nodes = new ArrayList();

    public PathBuilder(byte mask) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new PathNode('h', dx));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathNode('v', dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void close() {
        nodes.add(Close.instance);
    }
}
