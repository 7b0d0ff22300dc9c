// Bridge: R8's name for remembered composable lambdas of decompiled screens, merged by R8 into one
// class; kind 22 is the subscription prompt's confirm button: it hides the prompt and sends the
// subscribe request to the screen's events.
package C

import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.contentstate.SubscriptionRequested
import mobile.app.R

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class A_2(private val kind: Int, private val onEvent: (Any?) -> Any?, private val visible: MutableState<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = W.callComposable(composer as Composer) {
        TextButton({
            visible.value = false
            onEvent(SubscriptionRequested)
        }) { Text(stringResource(R.string.more_packages)) }
    }
}
