package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in name for a flow's collect, called with an explicit continuation; hands on to the flow. */
class FlowAdapter(val flow: Any?, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, completion: Continuation<Any?>): Any? =
        suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
}
