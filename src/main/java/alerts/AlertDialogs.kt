package alerts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/** Pieces of the account's alert and info screens. */
object AlertDialogs {
    /** A labelled value: the label small and muted, the value below it. */
    @Composable
    fun InfoRow(label: String, value: String) {
        val colors = LocalAppColors.current
        Column(Modifier.fillMaxWidth()) {
            Text(label, color = colors.inactive, fontSize = 14.sp)
            Text(value, color = colors.textPrimary, fontSize = 16.sp)
        }
    }
}
