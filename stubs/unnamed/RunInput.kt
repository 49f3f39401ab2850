package unnamed

/** Stand-in for the input a scope runner is given; only handed on. */
interface RunInput
