package unnamed

/** Stand-in for Compose's ScrollableState: its mutex (a kotlinx Mutex), scroll scope and whether it is scrolling. */
class ScrollController(val mutex: Any?, val scrollScope: Any?) {
    val isScrollingState = StateHolder(false)
}
