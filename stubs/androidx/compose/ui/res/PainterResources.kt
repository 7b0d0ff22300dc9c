// Stand-in for Android Compose's painterResource(id) (androidx.compose.ui.res on Android; the desktop
// build only loads class-path files): the drawable of the composition's Android context resources,
// drawn as its shape (oval or rectangle) filled with its colour.
package androidx.compose.ui.res

import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id) {
        val drawable = context.getDrawable(id) as? GradientDrawable
        ShapePainter(
            oval = drawable?.shape == GradientDrawable.OVAL,
            color = Color(drawable?.color?.defaultColor ?: android.graphics.Color.WHITE),
            size = Size(drawable?.intrinsicWidth?.toFloat() ?: 0f, drawable?.intrinsicHeight?.toFloat() ?: 0f),
        )
    }
}

private class ShapePainter(private val oval: Boolean, private val color: Color, size: Size) : Painter() {
    override val intrinsicSize: Size = if (size.width > 0f && size.height > 0f) size else Size.Unspecified

    override fun DrawScope.onDraw() {
        if (oval) drawOval(color) else drawRect(color)
    }
}

/** painterResource(id) with the explicit Composer of decompiled code. */
@Suppress("UNUSED_PARAMETER")
@JvmName("painterResourceR8")
fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Painter =
    W.callComposable(composer) { painterResource(id) }
