package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobile.app.R

/**
 * The details' favourite notice, shown while [visible]: the title was added to the favourites
 * ([added]) or removed from them. A tap on it calls [onDismiss].
 */
@Composable
fun AuthScreen(visible: Boolean, modifier: Modifier, added: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    val colors = LocalAppColors.current
    Box(
        modifier
            .fillMaxWidth()
            .background(colors.dialogBackground, RoundedCornerShape(8.dp))
            .clickable(onClick = onDismiss)
            .padding(16.dp)
            .testTag("details_favorite_notice"),
    ) {
        Text(
            stringResource(if (added) R.string.details_favorite_added else R.string.details_favorite_removed),
            color = colors.textPrimary,
        )
    }
}
