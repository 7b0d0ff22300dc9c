package dialogs

import androidx.compose.runtime.MutableState

/** Kind 10: a password field's eye icon, which shows or hides the password ([visible], ScreenLambda kind 5). */
@Suppress("UNUSED_PARAMETER")
class DialogLambda(private val visible: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        visible.value = visible.value != true
        return Unit
    }
}
