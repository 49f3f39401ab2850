package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class ScopedCollector(val target: Any?, val scope: Any?, val kind: Int, val flag: Boolean)
