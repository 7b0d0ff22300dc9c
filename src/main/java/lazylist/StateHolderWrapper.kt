package lazylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A lazy list's saveable state holder, wrapping the one remembered in the composition ([wrapped]). */
class StateHolderWrapper {
    val wrapped: MutableState<Any?> = mutableStateOf(null)
}
