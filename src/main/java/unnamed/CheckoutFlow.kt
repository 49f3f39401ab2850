/*
 * Drives checkout in two suspend paths: run hands the initial start stage and the held references
 * to PurchaseSelection.process, while runChannel launches a start action, marks the awaited start,
 * optionally follows the channel, then acts on the main-stage end.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CheckoutFlow(
  private val job: JobHost,
  private val host: HostRef,
  private val source: SourceRef,
  private val callback: CallbackRef,
  private val extra: ExtraRef,
) {
    suspend fun run(ref: ScopeRef) {
        val start = SuspendResume.awaitStart(ref, false, DispatchStage.Initial)
        PurchaseSelection.process(ref, start, job, host, source, callback, extra)
    }

    suspend fun runChannel(
        scope: CoroutineScope,
        ref: ScopeRef,
        channel: ChannelFlag,
        sink: ResultSink,
        extra: ActionScope,
    ) {
        // Every later launchWith gets this job, so the channel and end actions are launched
        // against it.
        val job = BuildersUtil.launch(scope, null, StartAction(extra, null, 0.toByte()), 1)
        val start = SuspendResume.awaitStartDefault(ref, 3)
        start.mark()

        // Nothing to follow when the channel is the no-op sentinel
        if (channel != SuspendResume.NO_OP) {
            SuspendResume.launchWith(scope, job, ChannelAction(channel, extra, start, null, 16.toByte()))
        }

        val end = SuspendResume.awaitEnd(ref, DispatchStage.Main)
        // A missing end launches EndAction with flag 0; a present end is marked first, flagged 1,
        // and its duration offered to the sink.
        if (end == null) {
            SuspendResume.launchWith(scope, job, EndAction(extra, null, 0.toByte()))
        } else {
            end.mark()
            SuspendResume.launchWith(scope, job, EndAction(extra, null, 1.toByte()))
            sink.offer(DelayDuration(end.duration))
        }
    }
}
