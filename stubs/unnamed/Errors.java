package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's errors: a when without a matching branch. */
public final class Errors {
    private Errors() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
