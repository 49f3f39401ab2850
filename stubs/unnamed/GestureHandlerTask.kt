package unnamed

import kotlin.coroutines.Continuation
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class GestureHandlerTask(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val completion: Continuation<Any?>?) {
    var event: InputEvent? = null
    var packedPosition = 0L

    fun invokeSuspend(result: Any?): Any? = TODO()
}
