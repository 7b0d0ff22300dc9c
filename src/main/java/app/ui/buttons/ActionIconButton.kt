package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/**
 * A details action as a bordered icon button (share, favourite): [tint] fills the button and
 * [textColor] draws the icon; by default the screen's background with the icon in primary.
 */
@Composable
fun ActionIconButton(
    modifier: Modifier,
    iconRes: Int,
    border: BorderStroke,
    onClick: () -> Any?,
    tint: Color = LocalAppColors.current.secondary,
    textColor: Color = LocalAppColors.current.primary,
) {
    OutlinedIconButton(
        onClick = { onClick() },
        modifier = modifier.size(48.dp),
        border = border,
        colors = IconButtonDefaults.outlinedIconButtonColors(containerColor = tint, contentColor = textColor),
    ) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
    }
}
