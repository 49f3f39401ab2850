package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stand-in for a scroll's mutate call: runs the block on the scroll scope while holding the
 * controller's mutex (a kotlinx Mutex here, so the priority only waits its turn).
 */
class MutateBlock(val priority: Any?, val mutex: Any?, val block: Any?, val scope: Any?, val completion: Any?) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspend { (mutex as Mutex).withLock { (block as SuspendBlock).invoke(scope) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
