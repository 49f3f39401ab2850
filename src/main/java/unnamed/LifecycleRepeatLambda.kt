package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** Turns the subscriber count into sharing commands: START while subscribed, otherwise STOP and later STOP_AND_RESET_REPLAY_CACHE. */
private class LifecycleRepeatLambda(private val viewModel: WhileSubscribedStarted) {

    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        // A positive value emits START and returns.
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }

        // Otherwise STOP is emitted first; the cache reset waits for the delay to end.
        delay(0)
        collector.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
