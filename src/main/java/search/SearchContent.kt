package search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.compose.LocalAppColors
import mobile.app.R

/** The search screen's composable pieces: [CLOSE_ICON] the close (X) icon of its close button. */
object SearchContent {
    @JvmField
    val CLOSE_ICON: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close), contentDescription = "close", tint = LocalAppColors.current.iconTint)
    }
}
