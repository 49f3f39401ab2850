package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
/** Stand-in names for kotlin-stdlib's intercepted() and a coroutine context's plus. */
object CoroutineUtils {
    fun intercepted(continuation: Continuation<Any?>) = continuation.intercepted()

    fun combineContext(context: CoroutineContext, added: CoroutineContext, isNew: Boolean) = context + added
}
