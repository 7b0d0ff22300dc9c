package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/** The screens' buttons in the form decompiled code calls them: primary is [PrimaryButton]. */
object Buttons {
    @JvmStatic
    fun primary(
        label: String, modifier: Modifier, enabled: Boolean, isLoading: Boolean, outlined: Boolean,
        icon: Any?, colors: Any?, shape: Any?, padding: Any?, fontSize: TextUnit, testTag: String, onClick: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) { PrimaryButton(label, { onClick() }, modifier, enabled, isLoading, testTag) }

    /**
     * [PrimaryButton] as ComposeLambdas calls it: label, onClick, modifier, seven arguments it leaves at
     * their defaults (mask 1016), a colour, and the test tag.
     */
    @JvmStatic
    fun primaryButton(
        label: String, onClick: Function0<*>, modifier: Modifier, icon: Any?, isLoading: Boolean, outlined: Boolean, small: Boolean,
        colors: Any?, shape: Any?, color: Long, testTag: String, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        PrimaryButton(label, { onClick() }, modifier, isLoading = defaults and 16 == 0 && isLoading, testTag = testTag)
    }
}
