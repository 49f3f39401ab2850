package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for the collector of the observed source's values (kind 0): each becomes the state's value. */
class SourceCollector(val scope: Any?, val source: Any?, val state: Any?, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
