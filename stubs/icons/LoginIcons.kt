// Bridge: R8's name (icons.LoginIcons) for the sign-in icon of a page's top bar (material's AccountCircle).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object LoginIcons {
    @JvmField
    val ICON: ImageVector = Icons.Filled.AccountCircle
}
