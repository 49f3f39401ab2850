package unnamed

/** Stand-in for the event helpers that follow one pointer. */
object PurchaseSelection {
    /** The event holds a change of the pointer with this id. */
    fun hasEntry(observed: ScopeRef.Event, id: Long) = observed.entries.any { Util.sameId(it.id, id) }
}
