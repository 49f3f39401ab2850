package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class ScrollContentNode {
    val requests = Requests(RequestVector())
    val isAnimationRunning = false

    fun launchAnimation(delay: Long): Unit = TODO()

    class Requests(val payload: Any?)

    companion object {
        fun isFullyVisible(node: ScrollContentNode, bounds: BoundsRect, a: Long, b: Long, mask: Int): Boolean = TODO()
    }
}
