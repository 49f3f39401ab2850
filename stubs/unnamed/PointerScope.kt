package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Compose UI stand-in for PointerInputScope: a host of the given size (one axis) and the pointer
 * events sent to it, read through eventScope.
 */
class PointerScope(val size: Long) {
    val events = Channel<ScopeRef.Event>(Channel.UNLIMITED)

    fun eventScope() = ScopeRef(ScopeRef.Host(size), events)
}
