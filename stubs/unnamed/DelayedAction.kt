package unnamed

/** Stand-in: what runs when a press starts, with the press's scope and position. */
fun interface DelayedAction {
    suspend fun perform(scope: ActionScope, position: DelayDuration)
}
