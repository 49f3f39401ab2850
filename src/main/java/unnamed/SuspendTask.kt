/*
 * Packs one of three suspend operations into a single object that is invoked later. Each public
 * constructor fixes a kind byte and stores its two collaborators untyped in source and handler.
 * invoke casts them back according to that byte. Only kind 0 keeps a coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SuspendTask private constructor(
    private val kind: Byte, private val context: CoroutineContext?,
    private val source: Any, private val handler: Any
) {
    constructor(context: CoroutineContext, producer: StateProducer, listener: Listener) :
            this(0, context, producer, listener)

    constructor(loader: Loader, block: SuspendBlock) : this(1, null, loader, block)

    constructor(holder: TaskHolder, runner: TaskRunner) : this(2, null, holder, runner)

    suspend operator fun invoke(scope: CoroutineScope) = when (kind) {
        // Collect in place for the default context, otherwise switch context first
        0.toByte() -> {
            val producer = source as StateProducer
            val listener = handler as Listener
            // The context is non-null here because only the kind 0 constructor sets it, and that
            // constructor takes a non-null parameter.
            if (context == EmptyCoroutineContext)
                producer.collect(ListenerWrapper(listener))
            else
                withContext(context!!, WrapperBlock(producer, listener))
        }

        1.toByte() -> {
            val loader = source as Loader
            val block = handler as SuspendBlock
            // The loader must finish before the block runs with the caller's scope.
            loader.load()
            block(scope)
        }

        // The finalizer runs on both success and failure
        else -> {
            val holder = source as TaskHolder
            val runner = handler as TaskRunner
            try {
                // An existing disposable is released before the runner starts. If disposing
                // throws, the runner is skipped, but the finalizer still runs.
                holder.disposable?.dispose()
                runner.run(holder)
            } catch (ex: Throwable) {
                holder.finalizer?.run()
                // The original failure is rethrown after cleanup, so callers still see it. If the
                // finalizer itself throws, its exception replaces the original one.
                throw ex
            }
            holder.finalizer?.run()
        }
    }
}
