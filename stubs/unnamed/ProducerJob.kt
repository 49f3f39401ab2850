package unnamed

import kotlin.coroutines.CoroutineContext
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class ProducerJob(val context: CoroutineContext, val channel: Any?) {
    fun start(start: Any?, receiver: Any?, block: Any?): Unit = TODO()
}
