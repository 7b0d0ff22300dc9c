package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's vector icons, as the search field reads them. */
object AppIcons {
    /** The clear (x) icon of a field that holds text. */
    @JvmStatic
    fun clear(): ImageVector = ClearIcon
}
