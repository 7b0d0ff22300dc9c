// Bridge: R8's name (cards.SheetIcons) for the close icon of a bottom sheet's title row (material's Close).
package cards

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object SheetIcons {
    @JvmField
    val ICON: ImageVector = Icons.Filled.Close
}
