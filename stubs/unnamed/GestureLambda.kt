package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The tap detection of a pointer handler, in the form coroutineScope takes (invoke(scope,
 * continuation)): gesture after gesture, CheckoutFlow's channel run over the pointer scope's events.
 */
class GestureLambda(
    private val pointer: PointerScope,
    private val channel: ChannelFlag,
    private val sink: ResultSink,
    private val pressScope: ActionScope,
    private val unused: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    // Only the channel run is used, so its drag handlers are empty ones.
    private val flow = CheckoutFlow(JobHost(0), HostRef(null, 0), object : SourceRef {}, object : CallbackRef {}, object : ExtraRef {})

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspend { run(receiver as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run(scope: CoroutineScope) {
        val ref = pointer.eventScope()
        while (scope.isActive) {
            flow.runChannel(scope, ref, channel, sink, pressScope)
        }
    }
}
