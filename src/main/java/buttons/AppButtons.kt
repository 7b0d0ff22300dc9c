package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The app's buttons as decompiled composables call them: with the composer, its changed bits and a
 * mask whose set bits leave those arguments at their defaults. Arguments the buttons do not draw
 * (an icon, further flags and colours) are taken and left aside.
 */
@Suppress("UNUSED_PARAMETER")
object AppButtons {
    /** [PrimaryButton]; bits 4 and 5 of defaults leave enabled and loading at their defaults. */
    @JvmStatic
    fun primaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, icon: Int?, enabled: Boolean, isLoading: Boolean,
        flag: Boolean, first: Any?, second: Any?, color: Long, testTag: String, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        PrimaryButton(
            text,
            onClick,
            modifier ?: Modifier,
            enabled = if (defaults and 0x10 != 0) true else enabled,
            isLoading = if (defaults and 0x20 != 0) false else isLoading,
            testTag = testTag,
        )
    }

    /** [SecondaryButton]; bit 4 of defaults leaves enabled at its default. */
    @JvmStatic
    fun secondaryButton(
        text: String, onClick: () -> Unit, testTag: String, modifier: Modifier?, enabled: Boolean, second: Boolean,
        third: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        SecondaryButton(text, onClick, testTag, modifier ?: Modifier, enabled = if (defaults and 0x10 != 0) true else enabled)
    }

    /**
     * An outlined button with [colors] and [border] showing [text]; bits 2, 6 and 8 of defaults leave
     * enabled, colours and border at material's defaults.
     */
    @JvmStatic
    fun outlinedButton(
        text: String, modifier: Modifier?, enabled: Boolean, second: Boolean, third: Boolean, first: Any?,
        colors: ButtonColors?, color: Long, border: BorderStroke?, color2: Long, onClick: () -> Unit, testTag: String,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        OutlinedButton(
            onClick = onClick,
            modifier = (modifier ?: Modifier).testTag(testTag),
            enabled = if (defaults and 4 != 0) true else enabled,
            border = if (defaults and 0x100 != 0) ButtonDefaults.outlinedBorder else border,
            colors = if (defaults and 0x40 != 0 || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
        ) {
            Text(text)
        }
    }

    /** [PrimaryButton] in the bottom sheet's form (ScreenLambda kind 23): label, click, tag, modifier, flags, colours. */
    @JvmStatic
    fun primaryButton(
        text: String, onClick: () -> Any?, testTag: String, modifier: Modifier?, enabled: Boolean, isLoading: Boolean,
        flag: Boolean, color: Long, background: androidx.compose.ui.graphics.Color, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        PrimaryButton(
            text,
            { onClick() },
            modifier ?: Modifier,
            enabled = if (defaults and 0x10 != 0) true else enabled,
            isLoading = if (defaults and 0x20 != 0) false else isLoading,
            testTag = testTag,
        )
    }

    /** [SecondaryButton] whose click answers a value (a dismiss action, ScreenLambda kind 23). */
    @JvmStatic
    @JvmName("secondaryButtonAction")
    fun secondaryButton(
        text: String, onClick: () -> Any?, testTag: String, modifier: Modifier?, enabled: Boolean, second: Boolean,
        third: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        val click: () -> Unit = { onClick() }
        secondaryButton(text, click, testTag, modifier, enabled, second, third, composer, changed, defaults)
    }
}
