// Bridge: the names ComposeLambdas gives Compose UI's font resolution: FontResolver (FontFamily.Resolver),
// FontResolverImpl (FontFamilyResolverImpl, `resolve` with the style and synthesis as their Int values),
// FontWeightValue.NORMAL, and a FontSynthesis's `value`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias FontResolver = FontFamily.Resolver
internal typealias FontResolverImpl = FontFamilyResolverImpl

internal fun FontFamilyResolverImpl.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

val FontSynthesis.value: Int get() = this.value

object FontWeightValue {
    @JvmField
    val NORMAL: FontWeight = FontWeight.Normal
}
