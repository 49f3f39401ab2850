package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** Name for kotlinx.coroutines' SharingStarted.WhileSubscribed; hands on to it. */
class WhileSubscribedStarted(stopTimeoutMillis: Long = 0, replayExpirationMillis: Long = Long.MAX_VALUE) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
