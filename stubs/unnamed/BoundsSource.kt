package unnamed

/** Stand-in for the rect a child asks to bring into view, in its own coordinates; null for the whole child. */
interface BoundsSource {
    fun rect(): BoundsRect?
}
