package unnamed

/** Stand-in for Compose's Rect: left, top, right, bottom, and their intersection. */
data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: BoundsRect) =
        BoundsRect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}
