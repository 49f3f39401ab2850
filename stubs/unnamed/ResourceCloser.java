package unnamed;

import java.io.Closeable;

import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;

/** Stand-in names for Kotlin's `use` helpers: closing a resource after a failure. */
public final class ResourceCloser {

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
}
