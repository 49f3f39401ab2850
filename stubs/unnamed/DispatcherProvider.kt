package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
/** Stand-in name for kotlinx's Dispatchers.Default. */
object DispatcherProvider {
    val defaultDispatcher: CoroutineContext = Dispatchers.Default
}
