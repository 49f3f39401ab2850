package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
/** Stand-in name for kotlinx's Channel(capacity, onBufferOverflow); hands on to it. */
object ChannelFactory {
    fun create(capacity: Int, mask: Int, overflow: BufferOverflow) = Channel<Any?>(capacity, overflow)
}
