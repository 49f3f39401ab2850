package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in: the block that collects the producer into the listener's state. */
class WrapperBlock(private val producer: StateProducer, private val listener: Listener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        producer.collect(ListenerWrapper(listener))
    }
}
