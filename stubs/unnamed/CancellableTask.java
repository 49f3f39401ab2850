package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in name for kotlinx's CancellableContinuationImpl, what suspendCancellableCoroutine makes
 * inline (reachable from Java only); hands on to it: resumed once, a cancellation handler, and
 * getResult giving the value or COROUTINE_SUSPENDED.
 */
public final class CancellableTask {
    private final CancellableContinuationImpl<Object> continuation;

    public CancellableTask(int resumeMode, Continuation<Object> delegate) {
        continuation = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    public void resumeWith(Object value) {
        continuation.resumeWith(value);
    }

    public void invokeOnCancellation(Object handler) {
        continuation.invokeOnCancellation((Function1) handler);
    }

    public Object getResult() {
        return continuation.getResult();
    }

    public void cancel(Throwable cause) {
        continuation.cancel(cause);
    }
}
