package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Stand-in for kotlinx's producer coroutine: a channel whose block runs in its own coroutine and
 * sends into it; the channel closes (with the failure, if any) when the block ends.
 */
class ProducerJob(val context: CoroutineContext, override val channel: Channel<Any?>) : ProducerScope<Any?>, Channel<Any?> by channel {
    override var coroutineContext: CoroutineContext = context

    fun start(start: Any?, receiver: Any?, block: Any?) {
        CoroutineScope(context).launch(start = start as CoroutineStart) {
            this@ProducerJob.coroutineContext = coroutineContext
            (block as SuspendBlock).invoke(receiver)
        }.invokeOnCompletion { channel.close(it) }
    }
}
