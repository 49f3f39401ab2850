package unnamed

/** Stand-in for a source whose value a snapshot flow observes (read from snapshot state). */
interface ObservedSource {
    val value: Any?
}
