package unnamed

import kotlin.coroutines.Continuation
/** Stand-in for a suspend scroll block in Java form: invoke(scope, continuation). */
interface ScrollAction {
    fun invoke(scope: Any?, completion: Continuation<Any?>): Any?
}
