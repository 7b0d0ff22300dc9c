// Bridge: R8's name (descriptorsimpl.FontVariationLambda) for Compose UI's lambda that writes one
// font variation setting as "'axis' value" for Paint.setFontVariationSettings.
package descriptorsimpl

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

@Suppress("UNUSED_PARAMETER")
class FontVariationLambda(private val density: Density, kind: Int) : (FontVariation.Setting) -> CharSequence {
    override fun invoke(setting: FontVariation.Setting): CharSequence =
        "'" + setting.axisName + "' " + setting.toVariationValue(density)
}
