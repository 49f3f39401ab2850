package unnamed

class PurchaseStateSync(
    private val session: SyncSession,
    private val selection: ValueRef,
    private val fallback: ValueRef
) {
    suspend fun run(scope: ScopeRef) {
        // Repeats until one of the checks below sets quiet
        while (true) {
            // Reset on every pass, so only checks from the current pass can end the loop.
            var quiet = false

            val observed = scope.dispatch(DispatchStage.Main)

            // Stop once every entry is finished, or any entry is done or outside the bounds
            val allFinished = observed.entries.all { state -> PurchaseChecks.isFinished(state) }
            val anyOutside = observed.entries.any { state ->
                state.isDone() || PurchaseChecks.isOutside(state, scope.host.bounds, scope.margin())
            }
            if (allFinished || anyOutside) {
                quiet = true
            }

            // Kind 2 also raises the session flag before stopping.
            if (observed.kind == 2) {
                session.flag = true
                quiet = true
            }

            val rechecked = scope.dispatch(DispatchStage.Final)

            if (rechecked.entries.any { state -> state.isDone() }) {
                quiet = true
            }

            val completed = PurchaseSelection.hasEntry(observed, selection.value.id)

            if (completed) {
                val firstSelected = observed.entries.firstOrNull { purchase ->
                    purchase.selected
                }
                // A completed selection with no selected entry leaves nothing to track, so the
                // loop stops.
                if (firstSelected == null) {
                    quiet = true
                } else {
                    selection.value = firstSelected
                    fallback.value = firstSelected
                }
            } else {
                // Follow the entry with the current selection's id, if it is still present
                fallback.value = observed.entries.firstOrNull { purchase ->
                    Util.sameId(purchase.id, selection.value.id)
                }
            }
            // Checked only at the end, so the selection and fallback updates still happen in the
            // pass that decided to stop.
            if (quiet) return
        }
    }
}
