// Stand-in for Android Compose's androidx.compose.ui.platform.ComposeView (an Android view that the
// desktop Compose build lacks): a view whose Compose content is composed in a desktop Compose scene
// (ImageComposeScene) the size of the display, with the view's context as LocalContext, so a host
// can render it to an image and send it taps.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The scene the content is composed in, once setContent was called. */
    var scene: ImageComposeScene? = null
        private set

    private var content: (@Composable () -> Unit)? = null

    /** Draws the content set last, in the compiled form decompiled code calls (Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as ((androidx.compose.runtime.Composer, Int) -> Unit)?)?.invoke(composer, changed)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        val metrics = resources.displayMetrics
        val target = scene ?: ImageComposeScene(
            metrics.widthPixels, metrics.heightPixels, Density(metrics.density, resources.configuration.fontScale),
            // Effects run on the app's main thread (the main looper), as on Android.
            coroutineContext = kotlinx.coroutines.Dispatchers.Main,
        ).also { scene = it }
        target.setContent { CompositionLocalProvider(LocalContext provides context, content = content) }
    }
}
