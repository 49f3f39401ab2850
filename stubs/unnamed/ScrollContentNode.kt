package unnamed

/**
 * Stand-in for the scroll container that brings a child's bounds into view: its viewport, the
 * queued requests, and a scroll that settles at once (like the stand-in's animations).
 */
class ScrollContentNode(val viewport: BoundsRect) {
    val requests = Requests(RequestVector())
    val isAnimationRunning = false

    /** Brings every queued request into view at once: each leaves the queue and is resumed. */
    fun launchAnimation(delay: Long) {
        val queue = requests.payload as RequestVector
        while (queue.size > 0) (queue.removeFirst() as ScrollRequest).continuation.resumeWith(Unit)
    }

    class Requests(val payload: Any?)

    companion object {
        /** The bounds lie inside the viewport (the packed sizes and mask are the defaults, not read). */
        fun isFullyVisible(node: ScrollContentNode, bounds: BoundsRect, a: Long, b: Long, mask: Int) =
            node.viewport.intersect(bounds) == bounds
    }
}
