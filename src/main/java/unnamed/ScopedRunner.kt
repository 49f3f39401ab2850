/*
 * Runs the block once, passing a Listener over the source and the scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedRunner(private val block: SuspendBlock, private val source: BlockSource, private val mode: Byte) {
    suspend fun run(scopeTree: CoroutineScope) {
        block.invoke(Listener(source, scopeTree.coroutineContext))
    }
}
