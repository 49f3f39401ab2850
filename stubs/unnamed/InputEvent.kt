package unnamed

/** Stand-in for a pointer input event handed to a gesture handler; only handed on. */
interface InputEvent
