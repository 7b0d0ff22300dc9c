/*
 * Draws a "View all" text button that calls onClick, through the composable call helper with the
 * given composer; its test tag lets UI tests find it.
 */
package rails

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A rail's trailing "view all" item. */
object RailItems {
    @JvmStatic
    fun viewAllItem(onClick: () -> Unit, composer: Composer, changed: Int) = W.callComposable(composer) {
        TextButton(onClick = onClick, modifier = Modifier.testTag("rail_view_all")) { Text("View all") }
    }
}
