package auth

import androidx.compose.runtime.Composable
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors

/** What the account and sign-in screens draw with. */
object AuthScreenRenderer {
    /** The app's colours (primary, textPrimary, ...). */
    @Composable
    fun colors(): ThemeColors = LocalAppColors.current
}
