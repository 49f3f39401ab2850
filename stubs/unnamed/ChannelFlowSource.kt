package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class ChannelFlowSource(val context: CoroutineContext, val capacity: Int, val onBufferOverflow: BufferOverflow)
