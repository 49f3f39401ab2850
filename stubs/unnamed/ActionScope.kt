package unnamed

/** Stand-in for a press's scope: reset when a press starts, then released or cancelled. */
class ActionScope(val pointer: PointerScope? = null) {
    var pressed = false
        private set
    var released = false
        private set

    fun reset() {
        pressed = true
        released = false
    }

    fun release() {
        pressed = false
        released = true
    }

    fun cancel() {
        pressed = false
        released = false
    }
}
