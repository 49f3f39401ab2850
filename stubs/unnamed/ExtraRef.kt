package unnamed

/** Stand-in: a handler that is only passed on, never called, by the code that names it. */
interface ExtraRef
