package unnamed

/** Stand-in for Compose's ScrollScope: the receiver a scroll block runs on, only handed on. */
interface ScrollingScope
