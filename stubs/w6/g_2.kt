// Stands in for coil's AsyncImage(model, contentDescription, modifier, ..., contentScale, colorFilter)
// (coil-compose is an Android AAR, not served here), reached with an explicit Composer from
// decompiled code. With no image loader here it lays out the image's box (its modifier and
// description) and draws nothing in it.
package w6

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Suppress("UNUSED_PARAMETER")
object g_2 {
    @JvmStatic
    fun a(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Any?, error: Any?, fallback: Any?,
        onLoading: Any?, onSuccess: Any?, alpha: Float, colorFilter: Any?, filterQuality: Int, contentScale: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        Box((modifier ?: Modifier).semantics { if (contentDescription != null) this.contentDescription = contentDescription })
    }
}
