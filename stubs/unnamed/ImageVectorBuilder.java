package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/** Compose UI stand-in: builds a vector icon from filled paths. */
public final class ImageVectorBuilder {
    final String name;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths = new ArrayList<>();

    /**
     * Compose keeps size, tint, blend mode, auto-mirror and path fills; this stub drops them.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, Brush fill) {
        Path path = new Path();
        float[] at = new float[6];
        for (Object node : nodes) {
            ((PathNode) node).addTo(path, at);
        }
        builder.paths.add(path);
    }

    public ImageVector build() {
        return new ImageVector(name, viewportWidth, viewportHeight, paths);
    }
}
