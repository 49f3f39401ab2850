package unnamed;

/** Stand-in: Kotlin's Result.Failure, the failed outcome of runCatching holding its exception. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
