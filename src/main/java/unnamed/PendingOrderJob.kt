package unnamed

import com.gartevan.app.data.Api
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Follows a payment order: its status is polled every 5 seconds for a minute; once paid the order
 * is cleared and the account reloaded. A failed poll counts as still pending.
 */
class PendingOrderJob(private val model: MainViewModel, private val orderId: Int, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { poll() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun poll() {
        repeat(12) {
            if (runCatching { Api.payStatus(orderId) }.getOrNull()?.status == "paid") {
                model.uiState.update { it.copy(pendingOrder = null) }
                model.refreshAccount()
                return
            }
            delay(5_000)
        }
    }
}
