package unnamed

import kotlinx.coroutines.CoroutineStart
/** Stand-in name for kotlinx's CoroutineStart. */
typealias StartMode = CoroutineStart
