/*
 * Used as a draw-content callback whose result does not depend on kind, because the when has only
 * an else branch.
 */
package app.search

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.splash.ThemeConfig
import kotlin.jvm.functions.Function1

// Draws the content, then a line of the given width along its bottom edge.
class DrawIndicatorLambda(
    private val strokeWidth: Float,
    private val config: ThemeConfig,
    private val kind: Int,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        when (kind) {
            else -> {
                drawScope.drawContent()
                if (strokeWidth != 0.0f) {
                    // strokeWidth is in dp and is scaled by density: 2 at density 3 gives 6 px,
                    // and y then sits 3 px above the bottom, so the whole stroke stays inside the
                    // bounds.
                    val strokeWidthPx = drawScope.density * strokeWidth
                    val y = drawScope.size.height - strokeWidthPx / 2
                    drawScope.drawLine(
                        config.brush,
                        Offset(0.0f, y),
                        Offset(drawScope.size.width, y),
                        strokeWidthPx,
                    )
                }
            }
        }
    }
}
