package unnamed

/** Stand-in for a bring-into-view request: its bounds and the continuation resumed once they are in view. */
class ScrollRequest(val currentBounds: BoundsProvider, val continuation: CancellableTask)
