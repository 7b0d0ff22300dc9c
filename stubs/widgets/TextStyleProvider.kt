// Bridge: R8's name (widgets.TextStyleProvider) for material3's ProvideTextStyle(value, content), the content a
// composable lambda in its compiled form.
package widgets

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object TextStyleProvider {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun provide(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        W.callComposable(composer) { ProvideTextStyle(style, content as @Composable () -> Unit) }
}
