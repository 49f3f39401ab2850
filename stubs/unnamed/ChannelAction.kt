package unnamed

/** Stand-in: hands a started press to the press action, with its scope and position. */
class ChannelAction(
    private val channel: ChannelFlag,
    private val scope: ActionScope,
    private val start: PurchaseState,
    private val unused: Any?,
    private val kind: Byte,
) : SuspendAction() {
    override suspend fun run() = channel.perform(scope, DelayDuration(start.duration))
}
