package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Stand-in for Compose's AwaitPointerEventScope: the pointer events of a host of size
 * `host.bounds`, one axis, handed out one at a time; a touch counts up to `margin()` outside it.
 */
class ScopeRef(val host: Host, private val events: ReceiveChannel<Event>, private val margin: Long = 0) {
    class Host(val bounds: Long)

    class Event(val entries: List<PurchaseState>, val kind: Int = 0)

    fun margin() = margin

    /** The next event; every stage sees the same events here. */
    suspend fun dispatch(stage: DispatchStage): Event = events.receive()
}
