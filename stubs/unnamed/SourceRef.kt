package unnamed

/** Stand-in for a drag's start handler; by default it does nothing, as the library's default. */
interface SourceRef {
    fun onStart(start: PurchaseState) {}
}
