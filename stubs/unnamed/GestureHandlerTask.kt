package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in for a pointer handler's suspend lambda (event, position): its body calls the first
 * capture, a suspend function of both in Java form (event, position, continuation), and completes
 * `completion` with its result; the other two captures are only held.
 */
class GestureHandlerTask(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val completion: Continuation<Any?>?) {
    var event: InputEvent? = null
    var packedPosition = 0L

    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(result: Any?): Any? {
        ResultUtil.throwOnFailure(result)
        return (firstCapture as (Any?, Any?, Any?) -> Any?).invoke(event, PackedOffset(packedPosition), completion)
    }
}
