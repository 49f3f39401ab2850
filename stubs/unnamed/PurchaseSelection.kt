package unnamed

/** Stand-in for the event helpers that follow one pointer. */
object PurchaseSelection {
    /** The event holds a change of the pointer with this id. */
    fun hasEntry(observed: ScopeRef.Event, id: Long) = observed.entries.any { Util.sameId(it.id, id) }

    /**
     * Follows the press that began with `start` as a drag: `source` hears its start, `callback`
     * each move (taking the change) with the distance moved, `extra` its end when the pointer
     * lifts, and `job` its cancel when the pointer is gone or taken by another handler. `host`,
     * a composable, is not a drag handler and is only held.
     */
    suspend fun process(
        ref: ScopeRef, start: PurchaseState, job: JobHost, host: HostRef,
        source: SourceRef, callback: CallbackRef, extra: ExtraRef,
    ) {
        source.onStart(start)
        var last = start
        while (true) {
            val change = ref.dispatch(DispatchStage.Main).entries.firstOrNull { Util.sameId(it.id, start.id) }
            if (change == null || change.isDone()) {
                job.invoke()
                return
            }
            if (PurchaseChecks.isFinished(change)) return extra.onEnd(change)
            callback.onMove(change, change.duration - last.duration)
            change.mark()
            last = change
        }
    }
}
