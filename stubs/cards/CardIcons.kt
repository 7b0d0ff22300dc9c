// Bridge: R8's name (cards.CardIcons) for the close icon of a status-message card (material's Close).
package cards

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CardIcons {
    @JvmField
    val ICON: ImageVector = Icons.Filled.Close
}
