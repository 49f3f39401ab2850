package unnamed

/** Stand-in for the event helpers that follow one pointer. */
object PurchaseSelection {
    /** The event holds a change of the pointer with this id. */
    fun hasEntry(observed: ScopeRef.Event, id: Long) = observed.entries.any { Util.sameId(it.id, id) }

    /** Follows the press that began with `start` until it ends; the handlers are not called here. */
    suspend fun process(
        ref: ScopeRef, start: PurchaseState, job: JobHost, host: HostRef,
        source: SourceRef, callback: CallbackRef, extra: ExtraRef,
    ) {
        SuspendResume.awaitEnd(ref, DispatchStage.Main)
    }
}
