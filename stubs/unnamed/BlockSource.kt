package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Name for a Compose runtime MutableState holding a value or block; hands on to it. */
class BlockSource(value: Any? = null) : MutableState<Any?> by mutableStateOf(value)
