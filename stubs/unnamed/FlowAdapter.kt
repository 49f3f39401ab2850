package unnamed

import kotlin.coroutines.Continuation
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class FlowAdapter(val flow: Any?, val kind: Int) {
    fun collect(collector: Any?, completion: Continuation<Any?>): Any? = TODO()
}
