package unnamed

/** Stand-in for the block a snapshot flow reads (kind 1): the observed source's value. */
class SourceReader(val source: Any?, val kind: Int) : () -> Any? {
    override fun invoke() = (source as ObservedSource).value
}
