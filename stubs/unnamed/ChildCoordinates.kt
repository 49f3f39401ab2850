package unnamed

/** Stand-in for a child's layout coordinates: its bounds in the scroll container, null when detached. */
interface ChildCoordinates {
    fun bounds(): BoundsRect?
}
