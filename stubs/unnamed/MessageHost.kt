package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Stand-in for material3's SnackbarHostState: show puts a message up as [current] for four seconds
 * (a short snackbar's time), then takes it down and returns.
 */
class MessageHost {
    var current by mutableStateOf<MessageVisuals?>(null)
        private set

    fun show(visuals: MessageVisuals, completion: Continuation<Any?>): Any? = suspend {
        current = visuals
        try {
            delay(4_000)
        } finally {
            current = null
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}
