package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** The clear (x) icon of a text field that holds text. */
val ClearIcon: ImageVector get() = Icons.Filled.Clear
