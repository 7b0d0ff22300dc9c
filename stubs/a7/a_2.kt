// Bridge: R8's name for lifecycle-runtime-compose's collectAsStateWithLifecycle(StateFlow) and for
// material's Surface(modifier, shape, color, contentColor, border, elevation, content), reached
// with an explicit Composer from decompiled code.
package a7

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    @JvmStatic
    fun <T> y(flow: StateFlow<T>, composer: Composer): State<T> =
        W.callComposable(composer) { flow.collectAsStateWithLifecycle() }

    /** Surface; bit n of defaults leaves argument n at material's default (shape, colour, content colour, border, elevation). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun k(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colors.surface else W.colorOf(color)
        Surface(
            modifier ?: Modifier,
            if (defaults and 2 != 0 || shape == null) RectangleShape else shape,
            surfaceColor,
            if (defaults and 8 != 0) contentColorFor(surfaceColor) else W.colorOf(contentColor),
            if (defaults and 16 != 0) null else border,
            if (defaults and 32 != 0) 0.dp else elevation.dp,
        ) {
            if (content is ComposableLambda) content.invoke(androidx.compose.runtime.currentComposer, 0)
            else (content as @Composable () -> Unit)()
        }
    }
}
