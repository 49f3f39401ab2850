package unnamed

/** Stand-in for Compose's MutableVector of the scroll requests waiting to be brought into view. */
class RequestVector {
    private val items = ArrayList<Any?>()
    val content: Array<Any?> get() = items.toTypedArray()
    val size get() = items.size

    fun add(index: Int, element: Any?) = items.add(index, element)

    fun remove(element: Any?) = items.remove(element)

    fun removeFirst() = items.removeAt(0)
}
