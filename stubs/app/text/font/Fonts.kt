// Bridge: Compose text's FontWeight and FontVariation.Settings under the names the merged font body
// uses, and a resource font (ResourceFont is Android-only, not in the desktop artifacts).
package app.text.font

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias FontWeightSpec = FontWeight
typealias FontVariationSpec = FontVariation.Settings

/** A font from the app's resources: its id, weight, style, variation settings and loading strategy. */
class ResourceFontSpec(
    val resId: Int,
    val weight: FontWeightSpec,
    val style: Int,
    val variationSettings: FontVariationSpec,
    val loadingStrategy: Int,
)
