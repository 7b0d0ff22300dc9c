// Stands in for coil's AsyncImage(model, contentDescription, modifier, ..., contentScale, colorFilter)
// (coil-compose is an Android AAR, not served here), reached with an explicit Composer from
// decompiled code. It hands on to images.RemoteImage, the build's one image loader (the model's URL
// fetched and decoded), with the model, description, modifier and content scale.
package w6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import images.RemoteImage

@Suppress("UNUSED_PARAMETER")
object g_2 {
    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Any?, error: Any?, fallback: Any?,
        onLoading: Any?, onSuccess: Any?, alpha: Float, colorFilter: Any?, filterQuality: Int, contentScale: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        RemoteImage(model.toString(), contentDescription, modifier ?: Modifier, contentScale as? ContentScale ?: ContentScale.Fit)
    }
}
