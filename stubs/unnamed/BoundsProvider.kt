package unnamed

/**
 * Stand-in for the bounds a bring-into-view request asks for, in the container: the source's
 * rect within the child (the whole child when it gives none); null once the child is detached.
 */
class BoundsProvider(val node: Any?, val child: Any?, val source: Any?) {
    fun invoke(): Any? {
        val at = (child as ChildCoordinates).bounds() ?: return null
        val rect = (source as BoundsSource).rect() ?: return at
        return BoundsRect(at.left + rect.left, at.top + rect.top, at.left + rect.right, at.top + rect.bottom)
    }
}
