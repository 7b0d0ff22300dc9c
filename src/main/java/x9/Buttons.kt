package x9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's buttons, called with an explicit Composer. */
object Buttons {
    /**
     * The screen's main action ([buttons.PrimaryButton]): [text], [onClick], tagged [testTag]. Bit 3 of
     * defaults leaves [modifier] at Modifier, bits 4 to 6 the enabled and loading flags at enabled,
     * not loading.
     */
    @Suppress("UNUSED_PARAMETER")
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        testTag: String,
        modifier: Modifier?,
        isLoading: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        buttons.PrimaryButton(
            text = text,
            onClick = onClick,
            modifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
            isLoading = defaults and 16 == 0 && isLoading,
            testTag = testTag,
        )
    }
}
