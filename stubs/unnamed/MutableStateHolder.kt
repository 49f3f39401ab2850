package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** Stand-in name for the Compose runtime's State, read through getValue() as from Java. */
typealias MutableStateHolder = State<Any?>

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** A StateFlow's value read through getValue() as from Java. */
fun <T> StateFlow<T>.getValue(): T = value
