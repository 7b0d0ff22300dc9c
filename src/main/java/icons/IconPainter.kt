package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * The painter of a menu entry's icon, given as the drawable's resource id in text; null when the
 * text is no id or the app has no such drawable.
 */
@Composable
fun rememberIconPainter(icon: String): Painter? {
    val id = icon.toIntOrNull() ?: return null
    val exists = runCatching { LocalContext.current.resources.getResourceTypeName(id) == "drawable" }.getOrDefault(false)
    return if (exists) painterResource(id) else null
}
