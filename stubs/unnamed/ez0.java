package unnamed;

import android.graphics.Path;

import java.util.List;

/** Stand-in for a Compose vector path's drawing component; c() marks it for redrawing. */
public final class ez0 {
    public static final class PathRef {
        public final Path a = new Path();
    }

    public List d;
    public boolean n, o, p;
    public final PathRef s = new PathRef();
    public Object b, g;
    public float c = 1f, e = 1f, f, j = 4f, k, l = 1f, m;
    public int h, i;
    public boolean dirty;

    public void c() {
        dirty = true;
    }
}
