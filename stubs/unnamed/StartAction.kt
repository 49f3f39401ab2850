package unnamed

/** Stand-in: resets the press scope as a press starts. */
class StartAction(private val scope: ActionScope, private val unused: Any?, private val kind: Byte) : SuspendAction() {
    override suspend fun run() = scope.reset()
}
