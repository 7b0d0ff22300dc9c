package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The filled accent button of a screen's main action (the init-error screen's Retry), in the
 * compiled form the decompiled screens call: text, onClick, modifier, enabled and testTag are
 * given; the arguments the screens leave at their defaults (bits 3, 4 and 6 to 9 of defaults: icon,
 * loading and style flags, colour) are taken and not read.
 */
object RetryButton {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(
        text: String, onClick: () -> Unit, modifier: Modifier, icon: Int?, isLoading: Boolean, enabled: Boolean,
        flag: Boolean, extra: Any?, extra2: Any?, color: Long, testTag: String,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        components.PrimaryButton(
            text, onClick, modifier,
            enabled = if (defaults and (1 shl 5) != 0) true else enabled,
            showProgress = if (defaults and (1 shl 4) != 0) false else isLoading,
            testTag = testTag,
        )
    }
}
