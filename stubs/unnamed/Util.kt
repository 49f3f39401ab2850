package unnamed

/** Stand-in for Compose's PointerId equality. */
object Util {
    fun sameId(a: Long, b: Long) = a == b
}
