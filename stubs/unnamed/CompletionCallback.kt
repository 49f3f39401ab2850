package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
fun interface CompletionCallback {
    fun onComplete()
}
