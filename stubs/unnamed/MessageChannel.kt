package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
typealias MessageChannel = ReceiveChannel<Any?>
