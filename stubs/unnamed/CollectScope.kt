package unnamed

/** Stand-in for the receiver a collecting body runs on; only handed on. */
interface CollectScope
