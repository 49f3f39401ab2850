package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Runs when the connection state changes (kind 0): once it has settled (not connecting), the
 * resume check runs again after a moment, so the IP card tells whether traffic goes through the VPN.
 */
class ConnectCallback(
    private val model: MainViewModel,
    private val mode: State<*>,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : SuspendBlock {
    private val body: suspend (Any?) -> Unit = {
        if (mode.value != ConnectionState.Connecting) {
            delay(1500)
            @Suppress("UNCHECKED_CAST")
            model.launchAction(null, ViewModelAction(model, null, 1) as suspend () -> Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?)(scope, continuation)
}
