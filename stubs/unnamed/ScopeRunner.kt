package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
/** Stand-in for a suspend block run in a scope with an input, in Java form: run(scope, input, continuation). */
interface ScopeRunner {
    fun run(scope: CoroutineScope, input: Any?, completion: Continuation<Any?>): Any?
}
