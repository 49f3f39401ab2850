package unnamed

/** Stand-in for the nested-scroll scope a scroll action is given; only handed on. */
interface NestedScope
