// Stand-in for Android Compose foundation's selection-handle drawing (the drawWithCache block of
// drawSelectionHandle, not in the desktop artifact): the handle is a circle of the handle colour
// with one square corner pointing at the selection (top-right for the left handle, top-left for
// the right one), drawn over the content while iconVisible answers true.
package O

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

class f_2(
    private val handleColor: Color,
    private val iconVisible: Function0<*>,
    private val isLeft: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val radius = size.width / 2f
        onDrawWithContent {
            drawContent()
            if (iconVisible.invoke() == true) {
                drawCircle(handleColor, radius, Offset(radius, radius))
                drawRect(handleColor, Offset(if (isLeft) radius else 0f, 0f), Size(radius, radius))
            }
        }
    }
}
