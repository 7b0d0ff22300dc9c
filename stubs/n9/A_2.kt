// Bridge: R8's name for Compose material's Surface(modifier, shape, color, border, elevation, content)
// and clickable Surface(onClick, modifier, shape, color, elevation, content), reached with an explicit
// Composer from decompiled code; j0 sets the crash reporter's (Sentry's) user id. `c` stands in for the
// Android-only selection-handle popup.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n9

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object A_2 {
    /** The user crash reports name: [userId] ("anonymous" for a signed-out user). */
    @JvmStatic
    fun j0(userId: String) {
        io.sentry.Sentry.setUser(io.sentry.protocol.User().apply { id = userId })
    }

    /** Surface; bits 3 and 4 of defaults leave border and elevation at material's defaults. */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape, color: Long, border: BorderStroke?, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            Surface(
                modifier = modifier, shape = shape, color = W.colorOf(color),
                border = if (defaults and 8 != 0) null else border,
                elevation = if (defaults and 16 != 0) 0.dp else elevation.dp,
                content = content as @Composable () -> Unit,
            )
        }

    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun b(onClick: () -> Unit, modifier: Modifier, shape: Shape, color: Color, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            Surface(onClick = onClick, modifier = modifier, shape = shape, color = color, elevation = elevation.dp, content = content as @Composable () -> Unit)
        }

    /** An Android key event's KeyEventType value: 2 key down, 1 key up, 0 unknown. */
    @JvmStatic
    fun P(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /**
     * Stand-in for Android Compose foundation's selection-handle popup HandlePopup(positionProvider,
     * handleReferencePoint, content) (Android-only, not in the desktop artifact): the content in a popup
     * whose [alignment] point sits at the provided offset.
     */
    @JvmStatic
    internal fun c(positionProvider: O.i_2, alignment: androidx.compose.ui.Alignment, content: Any, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            val offset = positionProvider.provide()
            androidx.compose.ui.window.Popup(
                alignment = alignment,
                offset = androidx.compose.ui.unit.IntOffset(offset.x.toInt(), offset.y.toInt()),
                content = content as @Composable () -> Unit,
            )
        }
}
