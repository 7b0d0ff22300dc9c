package app.ui.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.detail.content.DetailDimens
import app.ui.compose.LocalAppColors
import com.google.accompanist.placeholder.material.placeholder

/** Text pieces of the detail screens. */
object PainterResources {

    /**
     * One metadata line of a detail screen: the label of [labelRes] and the value [text], covered by
     * a placeholder while [showPlaceholder]; an empty value draws nothing.
     */
    @Composable
    fun LabeledText(text: String, labelRes: Int, showPlaceholder: Boolean) {
        if (text.isEmpty()) return
        val colors = LocalAppColors.current
        Row(
            Modifier.fillMaxWidth()
                .padding(horizontal = DetailDimens.horizontalPadding.dp, vertical = 2.dp)
                .placeholder(visible = showPlaceholder, color = colors.placeholderBase().copy(alpha = 0.5f))
        ) {
            Text(stringResource(labelRes) + ": ", color = colors.textSecondary(), fontSize = 14.sp)
            Text(text, color = colors.textPrimary, fontSize = 14.sp)
        }
    }
}
