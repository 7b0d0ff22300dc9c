// Bridge: material3's fixed positional threshold of swipe-to-dismiss (56 dp), which the state resolves
// with its own density.
package app.search

import androidx.compose.ui.unit.dp

object DismissDefaults {
    val threshold = 56.dp
}
