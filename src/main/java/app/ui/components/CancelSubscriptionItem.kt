package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/**
 * One line of a subscription's details: [title] with [rightTitle] at the end, [detail] under it;
 * a [highlighted] line is drawn in the accent colour.
 */
@Composable
fun CancelSubscriptionItem(title: String, detail: String, highlighted: Boolean = false, rightTitle: String = "") {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, color = if (highlighted) colors.accent else colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.W500)
            Text(rightTitle, color = colors.textPrimary, fontSize = 14.sp)
        }
        if (detail.isNotEmpty()) Text(detail, color = colors.inactive, fontSize = 14.sp)
    }
}
