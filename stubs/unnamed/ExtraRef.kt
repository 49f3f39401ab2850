package unnamed

/** Stand-in for a drag's end handler; by default it does nothing, as the library's default. */
interface ExtraRef {
    fun onEnd(end: PurchaseState) {}
}
