package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
object DispatcherProvider {
    val defaultDispatcher: CoroutineContext = Dispatchers.Default
}
