package unnamed

/** Stand-in for a Compose interaction (a change of state) that an emitter sends; only handed on. */
interface InteractionChange
