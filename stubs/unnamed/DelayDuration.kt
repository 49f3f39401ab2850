package unnamed

/** Stand-in for the position a press is handed on with. */
data class DelayDuration(val duration: Long)
