package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in: a flow collector that writes each value into the listener's state. */
class ListenerWrapper(private val listener: Listener) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.value = value
    }
}
