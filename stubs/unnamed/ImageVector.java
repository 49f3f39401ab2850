package unnamed;

import android.graphics.Path;

import java.util.List;

/** Compose UI stand-in: a vector icon: its name, viewport and filled paths. */
public final class ImageVector {
    public final String name;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths;

    ImageVector(String name, float viewportWidth, float viewportHeight, List<Path> paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }
}
