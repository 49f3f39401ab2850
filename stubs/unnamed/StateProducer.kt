package unnamed

import kotlinx.coroutines.flow.Flow

/** Name for a kotlinx.coroutines Flow whose values feed a state. */
typealias StateProducer = Flow<Any?>
