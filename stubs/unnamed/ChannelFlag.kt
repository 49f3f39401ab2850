package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for a tap gesture's press action: on a press it writes the position into the state
 * and calls the block the source holds (if any) with it.
 */
class ChannelFlag(
    private val scope: CoroutineScope?,
    private val source: BlockSource?,
    private val state: StateCell?,
    private val extra: Any?,
) : DelayedAction {
    override suspend fun perform(scope: ActionScope, position: DelayDuration) {
        state?.value = position
        @Suppress("UNCHECKED_CAST")
        (source?.value as? (Any?) -> Any?)?.invoke(position)
    }
}
