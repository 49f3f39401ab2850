package unnamed

/** Stand-in: a session's one flag, raised when the events it follows say so. */
class SyncSession {
    var flag = false
}
