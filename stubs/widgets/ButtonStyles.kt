// Bridge: R8's name (widgets.ButtonStyles) for material3's ButtonDefaults (content padding, buttonColors).
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
object ButtonStyles {
    @JvmField
    val CONTENT_PADDING: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun colors(container: Color, content: Color, disabledContainer: Color, composer: Composer, changed: Int): ButtonColors =
        W.callComposable(composer) {
            // The disabled content colour is not taken and stays at material3's default.
            ButtonDefaults.buttonColors(containerColor = container, contentColor = content, disabledContainerColor = disabledContainer)
        }
}
