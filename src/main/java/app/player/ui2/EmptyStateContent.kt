/*
 * Draws the player icon tinted with the theme's content color, using the empty-view caption as its
 * accessibility description.
 */
package app.player.ui2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.compose.LocalAppColors
import mobile.app.R

@Composable
fun EmptyStateContent() {
    Icon(
        painter = painterResource(R.drawable.ico_player),
        contentDescription = stringResource(R.string.empty_view_caption),
        tint = LocalAppColors.current.contentColor
    )
}
