package unnamed

/** Stand-in for a drag's move handler (the change and the distance moved); by default it does nothing, as the library's default. */
interface CallbackRef {
    fun onMove(change: PurchaseState, amount: Long) {}
}
