package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
object ChannelFactory {
    fun create(capacity: Int, mask: Int, overflow: BufferOverflow) = Channel<Any?>(capacity, overflow)
}
