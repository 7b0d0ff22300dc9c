package app.player.ui.cast

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.design.appColors
import castmodel.CastConnectionState

/**
 * The player's cast button: shown while a cast receiver is around ([state] from the Cast session),
 * highlighted while connected. Picking a receiver is the Cast framework's route dialog (not in the
 * build).
 */
@Composable
fun castButton(modifier: Modifier, state: CastConnectionState) {
    if (state == CastConnectionState.UNKNOWN || state == CastConnectionState.NO_DEVICE_AVAILABLE) return
    Icon(
        imageVector = Icons.Filled.Share,
        contentDescription = "cast",
        modifier = modifier.size(36.dp).testTag("player_screen_cast_button"),
        tint = if (state == CastConnectionState.CONNECTED) appColors().accent else appColors().text,
    )
}
