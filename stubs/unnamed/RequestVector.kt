package unnamed

/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
class RequestVector {
    val content: Array<Any?> = arrayOfNulls(16)
    val size = 0

    fun add(index: Int, element: Any?): Unit = TODO()
}
