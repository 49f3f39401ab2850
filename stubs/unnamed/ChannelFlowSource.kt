package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Stand-in for kotlinx's ChannelFlow: a flow run in its own context and buffer, its values sent into a producer. */
class ChannelFlowSource(val context: CoroutineContext, val capacity: Int, val onBufferOverflow: BufferOverflow, val flow: Flow<Any?>) {
    suspend fun collectTo(scope: ProducerScope<Any?>) = flow.collect { scope.send(it) }
}
