package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for what takes the values a scoped collector hands on. */
interface CollectTarget : FlowCollector<Any?>
