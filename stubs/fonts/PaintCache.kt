// Bridge: R8's names (fonts.*) for Compose UI's Android font utilities: the thread's cached Paint and
// a font's FontVariation.Settings.
package fonts

import android.graphics.Paint
import androidx.compose.ui.text.font.FontVariation

typealias TextStyleHolder = FontVariation.Settings

/** FontVariation.Settings.settings. */
val FontVariation.Settings.variationSettings: List<FontVariation.Setting> get() = settings

object PaintCache {
    @JvmField
    val paints = ThreadLocal<Paint>()
}
