package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the Compose runtime's produceState scope: the state it writes, in a coroutine context. */
class Listener(state: BlockSource, override val coroutineContext: CoroutineContext) :
    CoroutineScope, MutableState<Any?> by state
