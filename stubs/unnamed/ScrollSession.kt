package unnamed

/** Stand-in for a nested scroll's session: its nested scope and the scroll scope that is current. */
class ScrollSession(val nestedScope: Any?) {
    var currentScope: Any? = null
}
