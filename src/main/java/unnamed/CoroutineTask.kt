/*
 * Runs one of several suspendable bodies, picked by caseIndex, through a single invokeSuspend.
 * Every body follows the same two-phase shape. On first entry it reads its inputs from the three
 * argument fields, sets started, and calls a suspending function with this as the continuation. If
 * that call returns the suspended marker, the body returns it, and the later resumption re-enters
 * invokeSuspend with started already true. create makes a fresh copy for each start, and invoke
 * runs that copy, so argument fields and started belong to one run only.
 */
package unnamed

import android.content.Context

import com.gartevan.app.R
import com.gartevan.app.data.ApiError
import com.gartevan.app.data.AppVersion
import com.gartevan.app.data.Updater

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * Several coroutine bodies merged into one class; [caseIndex] selects the body that runs.
 */
class CoroutineTask(
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) : ContinuationBaseSuspend(2, completion), SuspendBlock {
    /**
     * Stays false until a body has handed itself to a suspending call. When it is true, a later
     * invokeSuspend call is treated as a resumption, so the body skips its setup and only checks
     * the delivered result.
     */
    var started: Boolean = false

    /**
     * Used for case 9. It leaves firstArg and secondArg null because that body uses them to keep
     * the channel and its cursor across suspensions.
     */
    constructor(channel: Any?, completion: Continuation<Any?>?) : this(null, null, channel, completion, 9)

    /**
     * Leaves firstArg null. create uses this form for the cases whose first argument arrives later
     * as the value passed to create.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(null, secondArg, thirdArg, completion, caseIndex)

    /**
     * Each call ends in one of three ways: it returns Unit when the body finishes, returns the
     * suspended marker to wait, or throws. The result argument is the value or failure delivered
     * on resumption. Each branch passes it to ResultUtil.throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity (===) against each suspending call's return value. A return equal
        // to this marker means the call has not finished yet.
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Emits an event, then fires the optional callback. The callback runs only once emit
            // has completed, either at once or after resumption, and a null callback is skipped.
            0.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val emitter = firstArg as InteractionEmitter
                    val event = secondArg as InteractionEvent
                    started = true
                    // When emit suspends, the callback below is deferred to the resumed call,
                    // where the started branch falls through to it.
                    if (emitter.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                val callback = thirdArg as CompletionCallback?
                if (callback != null) {
                    callback.onComplete()
                }
                return Unit
            }
            // Builds a flow over source and collects it into a collector that also holds the
            // scope, the source and the state holder from thirdArg. Nothing runs after collection
            // ends.
            1.toByte() -> {
                val source = secondArg as ObservedSource
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val scope = firstArg as CollectScope
                    val reader = SourceReader(source, 1)
                    val flow = BlockFlow(reader, null)
                    val adapter = FlowAdapter(flow, 26)
                    // The collector is built before started is set, so a resumption never rebuilds
                    // it. It lives only inside the collect call.
                    val collector = SourceCollector(scope, source, thirdArg as MutableStateHolder, 0)
                    started = true
                    if (adapter.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Downloads an update file and tries to install it, writing progress and outcome into
            // uiState. On resume, the downloaded file arrives in result instead of being returned
            // directly.
            2.toByte() -> {
                val context = secondArg as Context
                val viewModel = firstArg as MainViewModel
                val uiState = viewModel.uiState
                val downloaded: Any?
                if (started) {
                    ResultUtil.throwOnFailure(result)
                    downloaded = result
                } else {
                    // Each loop like this one reads the current state, builds a copy with
                    // copyWithMask, and retries when compareAndSet fails because another writer
                    // changed uiState in between. That way no concurrent update is overwritten by
                    // a stale copy.
                    ResultUtil.throwOnFailure(result)
                    // compare-and-set loop on the UI state
                    do {
                        val current = uiState.getValue()
                    } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, false, null, null, 0, null, false, false, null, 0, null, null, null, false, null, null, 0, false, null, false, null, false, 4128767)))
                    val updater = Updater.INSTANCE
                    val url = (thirdArg as AppVersion).url
                    val progress = ViewModelAction(viewModel, 9)
                    started = true
                    // The ViewModelAction built from the view model goes to download as its
                    // progress argument. The return is either a File, null or the suspended
                    // marker.
                    downloaded = updater.download(context, url, progress, this)
                    if (downloaded === suspended) {
                        return suspended
                    }
                }
                // A null file means the download produced nothing. The state then receives the
                // err_update_download string and -1 in that argument position instead of starting
                // an install.
                val file = downloaded as File?
                if (file == null) {
                    do {
                        val current = uiState.getValue()
                    } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, false, null, null, 0, null, false, false, null, 0, AppStrings.resolve(R.string.err_update_download), null, null, false, null, null, -1, false, null, false, null, false, 4127743)))
                } else {
                    // install returns a Boolean. When it is true, the copy gets
                    // msg_update_installing as a message and no error. When it is false, it gets
                    // err_update_install and no message.
                    val install = Updater.INSTANCE.install(context, file)
                    do {
                        val current = uiState.getValue()
                        // Computed inside the loop, so it is recomputed on each retry from the
                        // same install value and stays the same.
                        val message = if (install) AppStrings.resolve(R.string.msg_update_installing) else null
                    } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, false, null, null, 0, null, false, false, null, 0, if (install) null else AppStrings.resolve(R.string.err_update_install), message, null, false, null, null, -1, false, null, false, null, false, 4125695)))
                }
                return Unit
            }
            // Wraps a suspending request: it updates state before calling it, turns any failure
            // into an error message, and in a finally block applies one more copy. The finally
            // copy runs whether the request succeeded, failed, or the error update itself threw.
            3.toByte() -> {
                val uiState = (firstArg as MainViewModel).uiState
                // Gets any Throwable from the request, whether thrown immediately or delivered on
                // resumption. Catching it here means the error-message branches below handle it
                // instead of it propagating.
                var failure: Throwable? = null
                if (started) {
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // A failure here or in the first update loop comes before the try blocks, so
                    // it propagates without the finally update.
                    ResultUtil.throwOnFailure(result)
                    do {
                        val current = uiState.getValue()
                    } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, true, null, null, 0, null, false, false, null, 0, null, null, null, false, null, null, 0, false, null, false, null, false, 4193277)))
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val request = secondArg as (Any?) -> Any?
                        started = true
                        // Returning the suspended marker from inside this try skips the finally at
                        // 137. The closing update therefore waits until the request has really
                        // finished.
                        if (request.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                try {
                    // An ApiError supplies its own message. Any other failure falls to the
                    // resource-id branch, and success changes no message before the finally
                    // update.
                    if (failure is ApiError) {
                        do {
                            val current = uiState.getValue()
                        } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, false, null, null, 0, null, false, false, null, 0, failure.message, null, null, false, null, null, 0, false, null, false, null, false, 4193279)))
                    } else if (failure != null) {
                        // thirdArg is an optional string resource id. When it is null, the message
                        // falls back to err_offline.
                        val messageRes = thirdArg as Int?
                        do {
                            val current = uiState.getValue()
                        } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, false, null, null, 0, null, false, false, null, 0, AppStrings.resolve(messageRes ?: R.string.err_offline), null, null, false, null, null, 0, false, null, false, null, false, 4193279)))
                    }
                } finally {
                    // Reached after success and after either failure branch, since it sits in a
                    // finally block.
                    do {
                        val current = uiState.getValue()
                    } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, false, null, null, 0, null, false, false, null, 0, null, null, null, false, null, null, 0, false, null, false, null, false, 4194301)))
                }
                return Unit
            }
            // Asks the scroll node to bring some bounds into view. It finishes at once when there
            // are no bounds or they are already fully visible. Otherwise it queues a request and
            // waits until that request's continuation is resumed or cancelled.
            4.toByte() -> {
                val node = firstArg as ScrollResponderNode
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val scrollNode = node.scrollNode
                    val boundsProvider = BoundsProvider(node, secondArg as ChildCoordinates, thirdArg as BoundsSource)
                    started = true
                    // Invoking the provider returns the target bounds, or null. Null skips all
                    // queueing and the body completes immediately.
                    val bounds = boundsProvider.invoke() as BoundsRect?
                    val outcome: Any?
                    if (bounds != null && !ScrollContentNode.isFullyVisible(scrollNode, bounds, 0L, 0L, 3)) {
                        // Wraps the intercepted form of this body. Resuming or cancelling this
                        // continuation therefore resumes or fails this coroutine.
                        val continuation = CancellableTask(1, CoroutineUtils.intercepted(this))
                        continuation.initCancellability()
                        val request = ScrollRequest(boundsProvider, continuation)
                        val requests = scrollNode.requests
                        val queue = requests.payload as RequestVector
                        // The bounds are read a second time. If they are now null, the
                        // continuation is resumed with Unit right away, so getResult below does
                        // not report suspension.
                        val currentBounds = boundsProvider.invoke() as BoundsRect?
                        if (currentBounds == null) {
                            continuation.resumeWith(Unit)
                        } else {
                            // Registers a cancellation handler built from the queue holder and
                            // this request, to run if the continuation is cancelled.
                            continuation.invokeOnCancellation(BiAction(requests, request, 6))
                            // The scan walks the queue from its last index down to first. For an
                            // empty queue the range has first greater than last, so the loop is
                            // skipped and the request goes to index 0.
                            val range = ResultUtil.until(0, queue.size)
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    // Entries whose provider now yields null bounds are passed
                                    // over without any comparison.
                                    val otherBounds = (queue.content[index] as ScrollRequest).currentBounds.invoke() as BoundsRect?
                                    if (otherBounds != null) {
                                        val intersection = currentBounds.intersect(otherBounds)
                                        // queue after a pending request whose bounds already contain these bounds
                                        if (intersection == currentBounds) {
                                            queue.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // The entry is not contained in the new bounds. For
                                        // example, entry (0,0,10,10) and new (20,20,30,30) have an
                                        // empty intersection, so that entry and all newer ones are
                                        // cancelled. An entry lying fully inside the new bounds is
                                        // kept.
                                        if (intersection != otherBounds) {
                                            val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // This request and every newer one are cancelled,
                                            // newest first, as each takes itself off the queue.
                                            var cancelIndex = queue.size - 1
                                            if (index <= cancelIndex) {
                                                while (true) {
                                                    (queue.content[cancelIndex] as ScrollRequest).continuation.cancel(cancellation)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex--
                                                }
                                            }
                                        }
                                    }
                                    // The scan ends after checking the first index. Otherwise it
                                    // moves one entry toward the front and continues, even after
                                    // cancellations.
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No queued entry contained the new bounds, so the request goes to the
                            // front of the queue.
                            if (!inserted) {
                                queue.add(0, request)
                            }
                            // An animation is launched only when none is running, so a running
                            // animation picks up the newly queued request.
                            if (!scrollNode.isAnimationRunning) {
                                scrollNode.launchAnimation(0L)
                            }
                        }
                        // getResult gives the suspended marker while the request is still pending.
                        // Any other value means the continuation was already resumed with Unit
                        // above.
                        outcome = if (continuation.getResult() !== suspended) Unit else suspended
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects a channel-based flow. It creates a channel from the source's capacity and
            // overflow settings, starts a producer job running the source's block, then emits
            // everything the producer sends into the collector.
            5.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val collector = secondArg as ValueCollector
                    val source = thirdArg as ChannelFlowSource
                    val sourceContext: CoroutineContext = source.context
                    val capacity = source.capacity
                    // Only a capacity of -3 is remapped, to -2. Every other capacity passes to the
                    // channel unchanged.
                    val produceCapacity = if (capacity == -3) -2 else capacity
                    val overflow = source.onBufferOverflow
                    val start = StartMode.ATOMIC
                    val producerBlock = SuspendStep(source, null, 6)
                    val channel = ChannelFactory.create(produceCapacity, 4, overflow)
                    // The collecting scope's context is merged with the source's own context. The
                    // result becomes the base context of the producer job.
                    val context: CoroutineContext = CoroutineUtils.combineContext(scope.coroutineContext, sourceContext, true)
                    val dispatcher = DispatcherProvider.defaultDispatcher
                    // fall back to the default dispatcher when the context has no interceptor
                    val producerContext = if (context !== dispatcher && context[InterceptorKeys.interceptorKey] == null) context + dispatcher else context
                    // The producer receives the possibly dispatcher-extended context and the new
                    // channel. It is started with itself as receiver and producerBlock as its
                    // body.
                    val producer = ProducerJob(producerContext, channel)
                    producer.start(start, producer, producerBlock)
                    started = true
                    val emitted = FlowUtils.emitAll(collector, producer, true, this)
                    // The inner conditional reduces to emitted itself, so this suspends exactly
                    // when emitAll suspended.
                    if ((if (emitted !== suspended) Unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Marks the controller as scrolling for the length of the nested block. The flag is
            // set true before the block and false after it finishes or throws, and a failure is
            // rethrown after clearing it.
            6.toByte() -> {
                val scrollingState = (secondArg as ScrollController).isScrollingState
                // A failure delivered on resumption clears the scrolling flag before rethrowing.
                // The flag therefore never stays true after the block has failed.
                if (started) {
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        scrollingState.setValue(false)
                        throw e
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val scope = firstArg as ScrollingScope
                    scrollingState.setValue(true)
                    try {
                        // This is the case-6 task built by case 7. Invoking it with the scope
                        // starts a fresh copy with the scope as its firstArg.
                        val block = thirdArg as CoroutineTask
                        started = true
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        scrollingState.setValue(false)
                        throw e
                    }
                }
                // Reached only after the block finished. While the block is suspended, the flag
                // stays true.
                scrollingState.setValue(false)
                return Unit
            }
            // Prepares a scroll under the controller's mutex. It wraps thirdArg in a case-6 task
            // that keeps the controller in secondArg, then runs a MutateBlock with the priority,
            // mutex, scroll block and scroll scope.
            7.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val controller = firstArg as ScrollController
                    val mutex = controller.mutex
                    val scrollScope = controller.scrollScope
                    val priority = secondArg as MutationPriority
                    // Because this uses the four-argument constructor, firstArg is null here.
                    // create later fills it with the scope value when the case-6 block is invoked.
                    val scrollBlock = CoroutineTask(controller, thirdArg, null, 6)
                    started = true
                    if (ScopeUtils.runInScope(MutateBlock(priority, mutex, scrollBlock, scrollScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same flow as case 0 but emits an InteractionChange: the optional callback runs only
            // after the emit completes.
            8.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val emitter = firstArg as InteractionEmitter
                    val change = secondArg as InteractionChange
                    started = true
                    if (emitter.emit(change, this) === suspended) {
                        return suspended
                    }
                }
                val callback = thirdArg as CompletionCallback?
                if (callback != null) {
                    callback.onComplete()
                }
                return Unit
            }
            // Drains a channel. Every element received triggers a check of the global snapshot,
            // and the channel is cancelled when the loop ends, with a cause when it ends by
            // failure.
            9.toByte() -> {
                val channel: ReceivingChannel
                val resumedCursor: ChannelCursor?
                if (started) {
                    // On resumption, the channel and cursor come back from firstArg and secondArg,
                    // where they were stored before the suspension.
                    resumedCursor = secondArg as ChannelCursor
                    channel = firstArg as ReceivingChannel
                } else {
                    resumedCursor = null
                    ResultUtil.throwOnFailure(result)
                    channel = thirdArg as MessageChannel
                }
                try {
                    val cursor: ChannelCursor
                    var hasNext: Any?
                    if (resumedCursor != null) {
                        cursor = resumedCursor
                        // This check sits inside the try, so a failed resumption also cancels the
                        // channel before rethrowing.
                        ResultUtil.throwOnFailure(result)
                        hasNext = result
                    } else {
                        cursor = ChannelCursor(channel as MessageChannel)
                        // Storing the channel and cursor before every hasNext call lets a later
                        // resumption find them.
                        firstArg = channel
                        secondArg = cursor
                        started = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // On resumption, hasNext is the Boolean delivered in result. When it is false,
                    // the loop exits and the channel is cancelled normally.
                    while (hasNext as Boolean) {
                        // The element itself is discarded. Only its arrival drives the snapshot
                        // check.
                        cursor.next()
                        // The pending flag is reset before the check, so a notification arriving
                        // during the check sets it again.
                        ApplyNotifier.pending.set(false)
                        // The modified set is read under the global lock. A null or empty set
                        // counts as no changes, and in that case the snapshot is not advanced.
                        val hasChanges = synchronized(SnapshotGlobals.lock) {
                            val modified = SnapshotGlobals.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotGlobals.advanceGlobalSnapshot()
                        }
                        firstArg = channel
                        secondArg = cursor
                        started = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException is reused as the cause. Any other failure is wrapped
                    // in a new one that keeps the original as its cause.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                channel.cancel(null)
                return Unit
            }
            // Updates the elapsed connection seconds once per suspension step. Unlike the other
            // bodies, every resumption re-enters the loop from the top instead of branching on
            // started.
            10.toByte() -> {
                val elapsedSeconds = thirdArg as LongStateHolder
                val connectedAt = secondArg as MutableStateHolder
                val connection = firstArg as MutableStateHolder
                ResultUtil.throwOnFailure(result)
                // refreshes the elapsed connection time every second while connected
                do {
                    val value = connection.getValue()
                    // The loop stops when the status is not On, or when connectedAt is zero or
                    // negative.
                    if (value != ConnectionStatus.On || (connectedAt.getValue() as Number).toLong() <= 0L) {
                        // The counter is reset to 0 only when the status is not On. If the status
                        // is On but connectedAt is not yet positive, the old value is left
                        // unchanged.
                        if (connection.getValue() != ConnectionStatus.On) {
                            elapsedSeconds.setLong(0L)
                        }
                        return Unit
                    }
                    // Integer division truncates. For example, a connectedAt 125,999 ms before now
                    // stores 125.
                    elapsedSeconds.setLong((System.currentTimeMillis() - (connectedAt.getValue() as Number).toLong()) / 1000L)
                    started = true
                } while (FlowUtils.delay(1000L, this) !== suspended)
                // Reached only when delay suspended. The next resumption runs the loop again from
                // the top.
                return suspended
            }
            // Shows the pending error or info text through the message host. After the host
            // returns, it applies one update to the view model's state.
            11.toByte() -> {
                val state = thirdArg as MutableStateHolder
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    // An error message takes precedence, and the info message is used only when no
                    // error is set.
                    var text = (state.getValue() as MainUiState).errorMessage
                    if (text == null) {
                        text = (state.getValue() as MainUiState).infoMessage
                    }
                    // With neither text set, the body ends without showing anything and without
                    // the state update.
                    if (text == null) {
                        return Unit
                    }
                    val host = firstArg as MessageHost
                    started = true
                    if (host.show(MessageVisuals(text), this) === suspended) {
                        return suspended
                    }
                }
                // The text was read from the holder in thirdArg, but the update is written to the
                // view model's uiState in secondArg.
                val uiState = (secondArg as MainViewModel).uiState
                do {
                    val current = uiState.getValue()
                } while (!uiState.compareAndSet(current, MainUiState.copyWithMask(current as MainUiState, false, false, null, null, 0, null, false, false, null, 0, null, null, null, false, null, null, 0, false, null, false, null, false, 4191231)))
                return Unit
            }
            // Starts runner.run with this as the continuation, and the body completes only once
            // that continuation is resumed.
            12.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                    return Unit
                } else {
                    ResultUtil.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val runner = secondArg as ScopeRunner
                    val input = thirdArg as RunInput
                    started = true
                    // The return value of run is ignored. This body finishes only when run, or
                    // something it triggers, resumes this continuation.
                    runner.run(scope, input, this)
                    // The suspended marker is returned unconditionally after run.
                    return suspended
                }
            }
            // Invokes the scroll action with a forwarder built from the nested scope and the
            // session, and finishes when the action does.
            13.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val nested = firstArg as NestedScope
                    val action = secondArg as ScrollAction
                    val session = thirdArg as ScrollSession
                    val forwarder = BiAction(nested, session, 18)
                    started = true
                    if (action.invoke(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs a block inside a scroll session. The block receives the session's nestedScope
            // rather than the scope given to this body.
            14.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val scope = firstArg as ScrollingScope
                    val session = secondArg as ScrollSession
                    // The session's currentScope is set to the incoming scope before the block
                    // starts, and stays set after this body returns.
                    session.currentScope = scope
                    val block = thirdArg as SuspendBlock
                    val nested = session.nestedScope
                    started = true
                    if (block.invoke(nested, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Works like case 1, but the flow is built from a StateReader over the state holder. A
            // ScopedCollector tied to the scope delivers values to the target in thirdArg.
            15.toByte() -> {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val state = secondArg as StateHolder
                    val reader = StateReader(state, 3)
                    val flow = BlockFlow(reader, null)
                    val adapter = FlowAdapter(flow, 26)
                    val collector = ScopedCollector(thirdArg as CollectTarget, scope, 5, false)
                    started = true
                    if (adapter.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Handles caseIndex 16 and any value without its own branch. It runs a new
                // GestureHandlerTask built from the given handler's captures, with the event and
                // packed position set.
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val handler = firstArg as GestureHandlerTask
                    val event = secondArg as InputEvent
                    val position = (thirdArg as PackedOffset).packedValue
                    started = true
                    // The new task gets this body as its completion. Its completion therefore
                    // resumes this body, which then returns Unit through the started branch.
                    val task = GestureHandlerTask(handler.firstCapture, handler.secondCapture, handler.thirdCapture, this)
                    task.event = event
                    task.packedPosition = position
                    // The new task's first step is started directly with Unit, without going
                    // through invoke or create.
                    if (task.invokeSuspend(Unit) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Makes the per-run copy. Cases 1, 5, 6, 12, 13, 14 and 15 move secondArg and thirdArg across
     * and take firstArg from value. The other listed cases copy all three fields and ignore value.
     */
    override fun create(value: Any?, completion: Continuation<Any>): Continuation<Any> {
        @Suppress("UNCHECKED_CAST")
        return when (caseIndex) {
            0.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            1.toByte() -> CoroutineTask(secondArg, thirdArg, completion as Continuation<Any?>, caseIndex).also { it.firstArg = value }
            3.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            4.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            10.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            11.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            2.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            5.toByte() -> CoroutineTask(secondArg, thirdArg, completion as Continuation<Any?>, caseIndex).also { it.firstArg = value }
            6.toByte() -> CoroutineTask(secondArg, thirdArg, completion as Continuation<Any?>, caseIndex).also { it.firstArg = value }
            7.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            8.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            // Only the channel is copied, so firstArg and secondArg start null. A new run
            // therefore never sees a cursor left from an earlier run.
            9.toByte() -> CoroutineTask(thirdArg, completion as Continuation<Any?>)
            12.toByte() -> CoroutineTask(secondArg, thirdArg, completion as Continuation<Any?>, caseIndex).also { it.firstArg = value }
            13.toByte() -> CoroutineTask(secondArg, thirdArg, completion as Continuation<Any?>, caseIndex).also { it.firstArg = value }
            14.toByte() -> CoroutineTask(secondArg, thirdArg, completion as Continuation<Any?>, caseIndex).also { it.firstArg = value }
            15.toByte() -> CoroutineTask(secondArg, thirdArg, completion as Continuation<Any?>, caseIndex).also { it.firstArg = value }
            // Byte values outside 0..16 get a copy whose caseIndex is 16. That copy still runs the
            // same last branch of invokeSuspend.
            16.toByte() -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, caseIndex)
            else -> CoroutineTask(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, 16)
        } as Continuation<Any>
    }

    /**
     * Every branch makes a fresh copy through create and runs its first step with Unit. This
     * instance's started flag and argument fields are never changed by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            // Cases 1, 6, 13 and 14 are listed separately but run the same code as the else
            // branch.
            1.toByte() -> (create(p1, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit)
            6.toByte() -> (create(p1, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit)
            13.toByte() -> (create(p1, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit)
            14.toByte() -> (create(p1, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit)
            else -> (create(p1, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(Unit)
        }
}
