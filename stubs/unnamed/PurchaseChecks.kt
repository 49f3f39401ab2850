package unnamed

/** Stand-in for Compose's pointer-change checks. */
object PurchaseChecks {
    /** The pointer is up. */
    fun isFinished(state: PurchaseState) = !state.selected

    /** The position is out of 0..bounds, widened by margin on both ends. */
    fun isOutside(state: PurchaseState, bounds: Long, margin: Long) =
        state.duration < -margin || state.duration > bounds + margin
}
