package unnamed

/** Stand-in name for a suspend function type with a receiver: invoke(receiver, continuation). */
interface SuspendBlock : (Any?, Any?) -> Any?

/** Calls the block with its receiver as a suspend call. */
suspend operator fun SuspendBlock.invoke(receiver: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { invoke(receiver, it) }
