package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Name for kotlin-stdlib's ContinuationImpl, the base of a suspend function's state machine. */
public abstract class fq extends ContinuationImpl {
    public fq(Continuation completion) {
        super(completion);
    }
}
