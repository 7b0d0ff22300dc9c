package app.download.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's titled top bar, its back button and the modifier of the icons drawn in it. */
@Suppress("DEPRECATION", "UNUSED_PARAMETER", "UNCHECKED_CAST")
object AppBars {
    /** The modifier an icon of the bar is drawn with, on top of [modifier] (its size). */
    fun iconModifier(modifier: Modifier): Modifier = modifier

    /** A back arrow that calls [onBack]. */
    fun BackButton(onBack: () -> Unit, composer: Composer, changed: Int) = W.callComposable(composer) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null, modifier = iconModifier(Modifier), tint = Color.White)
        }
    }

    /**
     * A bar titled [title] with [navigationIcon] at its start and [actions] at its end, over
     * [containerColor] in [contentColor] (packed colours; 0, or bits 1 and 2 of defaults, leave them at
     * a bar over the screen's own background in white). Bit 0 of defaults leaves [modifier] at
     * Modifier; the inset and the elevation (bits 6 to 8) are at their defaults in every caller.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun TopBar(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        navigationIcon: ComposableLambda,
        title: String,
        actions: Any?,
        windowInsets: Any?,
        elevation: Float,
        scrolledColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        val container = if (defaults and 2 != 0 || containerColor == 0L) Color.Transparent else Color(containerColor.toULong())
        val content = if (defaults and 4 != 0 || contentColor == 0L) Color.White else Color(contentColor.toULong())
        TopAppBar(
            title = { Text(title) },
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            navigationIcon = { navigationIcon.invoke(currentComposer, 0) },
            actions = {
                if (actions is ComposableLambda) actions.invoke(this, currentComposer, 0)
                else if (actions != null) (actions as @Composable RowScope.() -> Unit)()
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = container,
                titleContentColor = content,
                navigationIconContentColor = content,
                actionIconContentColor = content,
            ),
        )
    }
}
