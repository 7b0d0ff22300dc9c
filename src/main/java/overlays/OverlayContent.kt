package overlays

import androidx.compose.runtime.Composer

/** An overlay's content: the stored callback, drawn in place. */
object OverlayContent {
    @JvmStatic
    fun content(callback: () -> Unit, composer: Composer, changed: Int) {
        callback()
    }
}
