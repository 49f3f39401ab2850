package unnamed

/** Stand-in for the callback run once an emit has completed. */
fun interface CompletionCallback {
    fun onComplete()
}
