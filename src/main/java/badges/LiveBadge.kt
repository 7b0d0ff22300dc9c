/*
 * Draws the live badge through W.callComposable, so compiled callers that pass a Composer can show
 * it without a composable context of their own.
 */
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** The live badge before a live rail's title: "LIVE" on the error (red) colour. */
object LiveBadge {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(composer: Composer, changed: Int) = W.callComposable(composer) {
        // The background takes the theme's error colour with 4dp rounded corners, and the padding
        // of 6dp by 2dp sizes the badge to its text.
        Box(Modifier.background(LocalAppColors.current.error, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp)) {
            Text("LIVE", color = Color.White, style = MaterialTheme.typography.labelSmall)
        }
    }
}
