package unnamed

/** Stand-in name for a suspend function type with a receiver: invoke(receiver, continuation). */
interface SuspendBlock : (Any?, Any?) -> Any?
