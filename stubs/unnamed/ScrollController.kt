package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class ScrollController(val mutex: Any?, val scrollScope: Any?) {
    val isScrollingState = StateHolder(false)
}
