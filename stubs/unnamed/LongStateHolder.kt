package unnamed

import androidx.compose.runtime.mutableLongStateOf

/** Stand-in name for the Compose runtime's MutableLongState; hands on to a mutableLongStateOf. */
open class LongStateHolder(value: Long) {
    private val state = mutableLongStateOf(value)

    fun getLong(): Long = state.longValue

    fun setLong(value: Long) {
        state.longValue = value
    }
}
