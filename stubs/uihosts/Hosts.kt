// Bridge: R8's names (uihosts.*) for Compose UI's Dialog, Modifier.clip and Density(context), and for
// androidx.concurrent's CallbackToFutureAdapter.getFuture over a Deferred (not served: the future is
// the stand-in androidx.concurrent.futures.n_2).
package uihosts

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.concurrent.futures.n_2
import deferred.DeferredFuture

object DensityFactory {
    /** Density(context): the display's density and the configuration's font scale. */
    @JvmStatic
    fun fromContext(context: Context): Density =
        Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
}

object ModifierExtensions {
    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

@Suppress("UNCHECKED_CAST")
object Hosts {
    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    fun dialog(onDismiss: Function0<*>, properties: DialogProperties, content: Any, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            Dialog({ onDismiss.invoke() }, properties, content as @Composable () -> Unit)
        }

    /** CallbackToFutureAdapter.getFuture(resolver): the future the resolver completes. */
    @JvmStatic
    fun asFuture(resolver: DeferredFuture): n_2 {
        val future = n_2()
        future.tag = resolver.attachCompleter(future)
        return future
    }
}
