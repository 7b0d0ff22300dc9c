/*
 * An icon button with the close drawable, tinted with the theme's icon tint, that invokes the
 * navigator action on each tap.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.navigation.NavigatorCloseAction
import app.ui.compose.LocalAppColors
import mobile.app.R

/** The close (X) button of a screen's top bar; a tap runs [action]. */
@Composable
fun CloseButton(action: NavigatorCloseAction) {
    // The "close_button" test tag is the handle UI tests use to find this button.
    IconButton(onClick = { action() }, modifier = Modifier.testTag("close_button")) {
        Icon(painterResource(R.drawable.ic_close), contentDescription = "close", tint = LocalAppColors.current.iconTint)
    }
}
