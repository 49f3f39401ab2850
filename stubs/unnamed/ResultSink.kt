package unnamed

/** Stand-in for a tap gesture's tap action: calls the block the source holds (if any) with the position. */
class ResultSink(private val source: BlockSource, private val kind: Byte) {
    fun offer(position: DelayDuration) {
        @Suppress("UNCHECKED_CAST")
        (source.value as? (Any?) -> Any?)?.invoke(position)
    }
}
