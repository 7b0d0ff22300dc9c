package toggles

import androidx.compose.runtime.MutableState

/** Shows what a flag holds (kind 27: the grace banner's action opens the grace dialog). */
class ToggleLambda(private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
