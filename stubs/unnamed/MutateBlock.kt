package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class MutateBlock(val priority: Any?, val mutex: Any?, val block: Any?, val scope: Any?, val completion: Any?)
