package unnamed

import kotlinx.coroutines.flow.FlowCollector
/** Stand-in name for kotlinx's FlowCollector. */
typealias ValueCollector = FlowCollector<Any?>
