package unnamed

import kotlin.coroutines.Continuation
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class CancellableTask(val resumeMode: Int, val delegate: Continuation<Any?>) {
    fun initCancellability() {}

    fun resumeWith(value: Any?): Unit = TODO()

    fun invokeOnCancellation(handler: Any?): Unit = TODO()

    fun getResult(): Any? = TODO()

    fun cancel(cause: Throwable?): Unit = TODO()
}
