// Stand-in: R8's name for Compose UI's AndroidView(factory, modifier, onReset, onRelease, update)
// (Android-only, not in the desktop jar), reached with an explicit Composer from decompiled code: the
// view is made once from the context, updated on each composition and released when it leaves; the
// desktop scene cannot draw an Android View, so its place is an empty box.
package androidx.compose.ui.viewinterop

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object a_2 {
    @JvmStatic
    fun b(
        factory: Function1<*, *>?, modifier: Modifier?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?,
        update: Function1<*, *>?, composer: Composer?, changed: Int,
    ) = W.callComposable(composer!!) {
        val context = LocalContext.current
        val view = remember { (factory as Function1<Any?, Any?>)(context) }
        (update as Function1<Any?, Any?>?)?.invoke(view)
        DisposableEffect(view) { onDispose { (onRelease as Function1<Any?, Any?>?)?.invoke(view) } }
        Box(modifier ?: Modifier)
    }
}
