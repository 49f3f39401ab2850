/*
 * Continuation for a suspending call into fx.b. The L$ fields and label carry locals and the
 * resume point across suspension, and invokeSuspend stores the result, sets label's sign bit and
 * calls fx.b again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public k21 L$0;
    public b61 L$1;
    public x51 L$2;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fx.b(null, 0L, this);
    }
}
