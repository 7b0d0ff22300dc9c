package widgets

import androidx.compose.runtime.Composer
import loading.LoadingIndicator

/** The loading ring (LoadingIndicator) in the form decompiled code calls it. */
object Loading {
    @JvmStatic
    fun indicator(overlay: Boolean, composer: Composer, changed: Int, defaults: Int) = W.callComposable(composer) { LoadingIndicator() }
}
