/*
 * Passes the entry's duration, wrapped in a DelayDuration, to the waiter with the stored scope.
 */
package unnamed

class TimedWaiter(
  private val waiter: DelayedAction,
  private val scope: ActionScope,
  private val entry: PurchaseState,
  private val mode: Byte,
) {
    suspend fun run() {
        val duration = entry.duration
        waiter.perform(scope, DelayDuration(duration))
    }
}
