package unnamed

import kotlin.coroutines.Continuation
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
interface ScrollAction {
    fun invoke(scope: Any?, completion: Continuation<Any?>): Any?
}
