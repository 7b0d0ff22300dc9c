/*
 * Dialog state lives in the holder's fields: the message id and both visibility flags are state
 * objects read during composition, so writing them from outside redraws the body without building
 * a new instance. The buttons only forward taps to the given callbacks, and dismissible is carried
 * but not read here.
 */
package app.playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import mobile.app.R

/**
 * The video error dialog's body: the message of [messageRes], then Retry ([onPositiveAction]) when
 * [retryVisible] and Close ([playerCallback], which leaves the player) when [closeVisible].
 */
@Suppress("UNUSED_PARAMETER")
class VideoErrorContent(
    val dismissible: Boolean,
    val modifier: Modifier,
    val messageRes: MutableIntState,
    val onPositiveAction: Function0<*>,
    val playerCallback: PlayerActionCallback?,
    val retryVisible: MutableState<Any?>,
    val closeVisible: MutableState<Any?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits 2 with a skipping composer mean nothing changed, so the body is skipped and its
        // group closed.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        W.callComposable(composer) {
            Column(modifier.padding(24.dp)) {
                // messageRes must hold a valid string resource id; reading intValue here makes a
                // new id recompose the text.
                Text(stringResource(messageRes.intValue), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.Center) {
                    // The state is typed Any?, so only a Boolean true shows Retry; null or any
                    // other value hides it.
                    if (retryVisible.value == true) {
                        // onPositiveAction is a Function0<*>, called only for its effect; its
                        // result is dropped.
                        TextButton(onClick = { onPositiveAction.invoke() }) { Text(stringResource(R.string.init_error_retry)) }
                    }
                    if (closeVisible.value == true) {
                        // With a null playerCallback the Close button still shows, but a tap calls
                        // nothing.
                        TextButton(onClick = { playerCallback?.invoke() }) { Text(stringResource(R.string.settings_close)) }
                    }
                }
            }
        }
    }
}
