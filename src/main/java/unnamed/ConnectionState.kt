package unnamed

/** The VPN connection's state; the home screen reads the ordinals in this order. */
enum class ConnectionState { Off, Connecting, On }

/** The name the home screen's coroutines use for the same state. */
typealias ConnectionStatus = ConnectionState
