package unnamed

/**
 * Stand-in for one pointer's change in an event: its id, its position (`duration`, one axis),
 * whether it is down (`selected`), and whether a handler has taken it (`mark`, `isDone`).
 */
class PurchaseState(val id: Long, val duration: Long, val selected: Boolean) {
    private var done = false

    fun isDone() = done

    fun mark() {
        done = true
    }
}
