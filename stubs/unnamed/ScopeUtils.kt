package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
/** Stand-in name for kotlinx's coroutineScope, called with an explicit continuation; hands on to it. */
object ScopeUtils {
    fun runInScope(block: Any?, completion: Continuation<Any?>): Any? =
        suspend { coroutineScope { (block as SuspendBlock).invoke(this) } }.startCoroutineUninterceptedOrReturn(completion)
}
