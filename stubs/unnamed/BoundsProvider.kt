package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class BoundsProvider(val node: Any?, val child: Any?, val source: Any?) {
    fun invoke(): Any? = TODO()
}
