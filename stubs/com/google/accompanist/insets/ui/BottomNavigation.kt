// Stand-in for accompanist-insets-ui's BottomNavigation (accompanist is not served): material's
// BottomNavigation with content padding, by default the navigation bars' insets. Compiled form
// (explicit Composer): bits of defaults leave the content padding (2) and elevation (16) at their
// defaults.
package com.google.accompanist.insets.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object BottomNavigationKt {
    @JvmStatic
    fun BottomNavigation(
        modifier: Modifier?, contentPadding: PaddingValues?, backgroundColor: Color, contentColor: Color,
        elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        val padding = if (defaults and 2 != 0 || contentPadding == null) WindowInsets.navigationBars.asPaddingValues() else contentPadding
        BottomNavigation(
            modifier = (modifier ?: Modifier).padding(padding),
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = if (defaults and 16 != 0) BottomNavigationDefaults.Elevation else elevation.dp,
            // A ComposableLambda (e0.b_2's) is called through its own invoke(scope, composer, changed).
            content = {
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as @Composable RowScope.() -> Unit)()
            },
        )
    }
}
