package unnamed

/** The connection state as the view model reads it. */
object Vpn {
    val connectedNow: Boolean
        get() = StateDefaults.modeState.value == ConnectionState.On

    /** Shows the message as the connection's last error. */
    fun reportDisruption(message: String) {
        StateDefaults.lastError.value = message
    }
}
