package unnamed

import kotlin.coroutines.Continuation
/** Stand-in for Compose's MutableInteractionSource: emit is its suspend emit in Java form. */
interface InteractionEmitter {
    fun emit(interaction: Any?, completion: Continuation<Any?>): Any?
}
