package systembars

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** [SystemBarsColor] whose bars turn see-through while [isTransparent] (a screen drawn edge to edge). */
@Composable
fun SystemBarsColor(statusBarColor: Color, navigationBarColor: Color, isTransparent: Boolean) {
    SystemBarsColor(
        statusBarColor = if (isTransparent) Color.Transparent else statusBarColor,
        navigationBarColor = if (isTransparent) Color.Transparent else navigationBarColor,
    )
}
