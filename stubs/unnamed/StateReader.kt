package unnamed

/** Stand-in for the block a snapshot flow reads (kind 3): the state's value. */
class StateReader(val state: Any?, val kind: Int) : () -> Any? {
    override fun invoke() = (state as StateHolder).value
}
