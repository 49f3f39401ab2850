package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in: run calls the given suspend block for its owner, or gives Unit when there is none. */
public final class SuspendOps {
    private SuspendOps() {
    }

    public static Object run(SuspendOwner owner, Function1 block, Continuation continuation) {
        return block == null ? Unit.INSTANCE : block.invoke(continuation);
    }
}
