package unnamed;

import java.io.Closeable;

import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;

/**
 * Stand-in names for Kotlin's `use` helpers: closing a resource after a failure. Also the Compose
 * foundation stand-in's arrangements: children packed from the start or top.
 */
public final class ResourceCloser {

    public static final Arrangement densityLocal = Arrangement.start;
    public static final Arrangement start = Arrangement.start;
    public static final Arrangement rowArrangement = Arrangement.start;
    public static final Arrangement columnArrangement = Arrangement.start;

    private ResourceCloser() {
    }

    /** Closes the resource, adding a close failure to the given one as suppressed. */
    public static void closeSuppressed(Closeable resource, Throwable cause) {
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            ExceptionsKt.addSuppressed(cause, closeFailure);
        }
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** sRGB's linear RGB to XYZ matrix (ColorLab's). */
    public static final float[][] matrix = ColorLab.SRGB_TO_XYZ;

    /** An sRGB component as linear light on a 0..100 scale (ColorLab's). */
    public static float linearize(int component) {
        return ColorLab.linearize(component);
    }

    /** The opaque gray of the given L* (ColorLab's). */
    public static int grayFromLStar(float lStar) {
        return ColorLab.grayFromLStar(lStar);
    }

    /** The owner of a node's views (one for all of them here). */
    public static NodeOwner requireOwner(UiNode node) {
        return NodeOwner.DEFAULT;
    }
}
