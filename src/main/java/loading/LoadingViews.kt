package loading

import androidx.compose.runtime.Composer

/** The loading view of a box that waits for its content: the progress ring. */
object LoadingViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(onCancel: () -> Unit, composer: Composer, changed: Int) = W.callComposable(composer) { LoadingIndicator() }
}
