package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for the stdlib's SuspendLambda (internal there, so it can't be extended here): the
 * continuation of a suspend block written as a state machine. resumeWith hands the outcome of the
 * call it waited on to invokeSuspend and, unless that suspends again, resumes the completion with
 * its result or failure.
 */
abstract class ContinuationBaseSuspend(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(value: Any?, completion: Continuation<Any>): Continuation<Any>

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrElse { ResultUtil.failure(it) }) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
