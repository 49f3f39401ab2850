package unnamed

/** Stand-in for a Compose interaction that an emitter sends; only handed on. */
interface InteractionEvent
