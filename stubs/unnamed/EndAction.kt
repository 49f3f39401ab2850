package unnamed

/** Stand-in: ends the press: kind 1 releases it, kind 0 cancels it. */
class EndAction(private val scope: ActionScope, private val unused: Any?, private val kind: Byte) : SuspendAction() {
    override suspend fun run() = if (kind == 1.toByte()) scope.release() else scope.cancel()
}
