package unnamed;

import android.graphics.Path;

import java.util.List;

/** Stand-in for a Compose vector path's drawing component; invalidate() marks it for redrawing. */
public final class PathComponent {
    public static final class PathRef {
        public final Path internalPath = new Path();
    }

    public List pathData;
    public boolean isPathDirty, isStrokeDirty, isTrimPathDirty;
    public final PathRef path = new PathRef();
    public Object fill, stroke;
    public float fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth, strokeLineMiter = 4f, trimPathStart,
            trimPathEnd = 1f, trimPathOffset;
    public int strokeLineCap, strokeLineJoin;
    public boolean dirty;

    /**
     * Only sets dirty, where Compose's calls its invalidate listener.
     */
    public void invalidate() {
        dirty = true;
    }
}
