package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope

/** Stand-in for a channel flow's producer block (kind 6): collects the source into the producer scope it is given. */
class SuspendStep(val source: Any?, val completion: Any?, val kind: Int) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspend { (source as ChannelFlowSource).collectTo(receiver as ProducerScope<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
