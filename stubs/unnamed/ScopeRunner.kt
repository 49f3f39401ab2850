package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
interface ScopeRunner {
    fun run(scope: CoroutineScope, input: Any?, completion: Continuation<Any?>): Any?
}
