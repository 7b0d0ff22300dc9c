package app.splash

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/** Text pieces drawn on the app's screens. */
object BorderModifier {

    /** A description on a narrow screen: secondary text, size 16, at most six lines. */
    @Composable
    fun DescriptionText(modifier: Modifier, text: String) {
        Text(
            text, modifier, color = LocalAppColors.current.textSecondary(), fontSize = 16.sp, lineHeight = 24.sp,
            maxLines = 6, overflow = TextOverflow.Ellipsis,
        )
    }
}
