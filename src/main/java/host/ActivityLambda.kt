package host

import androidx.compose.runtime.MutableState
import mobile.app.Mobile1001Activity

/**
 * Kind 19 (ScreenLambda kind 11): back on the main screen asks first ([visible], the exit dialog), and a second
 * back while it shows leaves the app.
 */
@Suppress("UNUSED_PARAMETER")
class ActivityLambda(private val kind: Int, private val activity: Mobile1001Activity, private val visible: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        if (visible.value == true) activity.finish() else visible.value = true
        return Unit
    }
}
