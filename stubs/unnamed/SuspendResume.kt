package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Stand-in for Compose's tap-gesture helpers over a ScopeRef's pointer events. */
object SuspendResume {
    /** The gesture settings used when none are given. */
    @JvmField
    val defaultConfig = GestureConfig()

    /** The press action that does nothing. */
    @JvmField
    val NO_OP = ChannelFlag(null, null, null, null)

    /** The first change that is down (and not yet taken, when so asked). */
    suspend fun awaitStart(ref: ScopeRef, requireUnconsumed: Boolean, stage: DispatchStage): PurchaseState {
        while (true) {
            ref.dispatch(stage).entries.firstOrNull { it.selected && !(requireUnconsumed && it.isDone()) }?.let { return it }
        }
    }

    /** awaitStart with its defaults: not yet taken, main stage. */
    suspend fun awaitStartDefault(ref: ScopeRef, mask: Int) = awaitStart(ref, true, DispatchStage.Main)

    /** The change that ends the press when every pointer is up; null when it is taken or leaves the host. */
    suspend fun awaitEnd(ref: ScopeRef, stage: DispatchStage): PurchaseState? {
        while (true) {
            val event = ref.dispatch(stage)
            if (event.entries.all { PurchaseChecks.isFinished(it) }) return event.entries.firstOrNull()
            if (event.entries.any { it.isDone() || PurchaseChecks.isOutside(it, ref.host.bounds, ref.margin()) }) return null
        }
    }

    /** Launches the action in the scope once the job has finished. */
    fun launchWith(scope: CoroutineScope, job: Job, action: SuspendAction): Job = scope.launch {
        job.join()
        action.run()
    }
}
