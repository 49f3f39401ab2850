package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
/** Stand-in name for kotlinx's ReceiveChannel. */
typealias MessageChannel = ReceiveChannel<Any?>
