/*
 * Continuation frame for SuspendOps.run: on resume it stores the result, sets suspendLabel's sign
 * bit and calls SuspendOps.run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState extends BaseContinuation {
    public SuspendOwner owner;
    public Object result;
    public int suspendLabel;

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendLabel |= Integer.MIN_VALUE;
        return SuspendOps.run(null, null, this);
    }
}
