// Bridge: R8's name (layout.LayoutOps) for Compose foundation's Modifier.windowInsetsPadding(safe drawing
// insets) (a screen's insets) and Spacer(modifier).
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutOps {
    @JvmStatic
    fun applyInsets(modifier: Modifier): Modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = W.callComposable(composer) { Spacer(modifier) }
}
