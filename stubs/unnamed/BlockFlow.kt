package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Stand-in name for the Compose runtime's snapshotFlow of a block; hands on to it. */
@Suppress("UNCHECKED_CAST")
class BlockFlow(val block: Any?, val completion: Any?) : Flow<Any?> by snapshotFlow(block as () -> Any?)
