package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
object CoroutineUtils {
    fun intercepted(continuation: Continuation<Any?>) = continuation.intercepted()

    fun combineContext(context: CoroutineContext, added: CoroutineContext, isNew: Boolean) = context + added
}
