// Bridge: R8's name (dates.DateIcons) for the date picker's icon (material's DateRange).
package dates

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

object DateIcons {
    @JvmField
    val ICON: ImageVector = Icons.Filled.DateRange
}
