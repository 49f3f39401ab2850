package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class SourceCollector(val scope: Any?, val source: Any?, val state: Any?, val kind: Int)
