package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: BoundsRect) =
        BoundsRect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}
