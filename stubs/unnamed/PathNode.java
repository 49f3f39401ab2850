package unnamed;

import android.graphics.Path;

/** Compose UI stand-in: one command of a vector path (SVG letters: M L l H h v C c s Z). */
public class PathNode {
    final char command;
    final float[] args;

    PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    /** Adds this command to the path; at holds the current point, the subpath start and the last control point. */
    void addTo(Path path, float[] at) {
        float[] a = args;
        float x = at[0];
        float y = at[1];
        switch (command) {
            case 'M':
                path.moveTo(a[0], a[1]);
                at[2] = a[0];
                at[3] = a[1];
                end(at, a[0], a[1]);
                return;
            case 'L':
                path.lineTo(a[0], a[1]);
                end(at, a[0], a[1]);
                return;
            case 'l':
                path.lineTo(x + a[0], y + a[1]);
                end(at, x + a[0], y + a[1]);
                return;
            case 'H':
                path.lineTo(a[0], y);
                end(at, a[0], y);
                return;
            case 'h':
                path.lineTo(x + a[0], y);
                end(at, x + a[0], y);
                return;
            case 'v':
                path.lineTo(x, y + a[0]);
                end(at, x, y + a[0]);
                return;
            case 'C':
                curve(path, at, a[0], a[1], a[2], a[3], a[4], a[5]);
                return;
            case 'c':
                curve(path, at, x + a[0], y + a[1], x + a[2], y + a[3], x + a[4], y + a[5]);
                return;
            case 's':
                curve(path, at, 2 * x - at[4], 2 * y - at[5], x + a[0], y + a[1], x + a[2], y + a[3]);
                return;
            // Any command not listed above, not only Z, closes the path here, where Compose's path
            // parser draws every SVG command.
            default:
                path.close();
                end(at, at[2], at[3]);
        }
    }

    private static void curve(Path path, float[] at, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
        at[0] = x3;
        at[1] = y3;
        at[4] = x2;
        at[5] = y2;
    }

    private static void end(float[] at, float x, float y) {
        at[0] = x;
        at[1] = y;
        at[4] = x;
        at[5] = y;
    }
}
