package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Name for a Compose runtime MutableState a gesture writes; hands on to it. */
class StateCell(value: Any? = null) : MutableState<Any?> by mutableStateOf(value)
