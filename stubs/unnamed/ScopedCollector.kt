package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for a collector launched in a scope (kind 5): hands each value on to its target. */
class ScopedCollector(val target: Any?, val scope: Any?, val kind: Int, val flag: Boolean) : FlowCollector<Any?> by target as CollectTarget
