// Stand-in: R8's name for Compose foundation's ContextMenuState (Android-only, not in the desktop
// jar): whether the context menu is open.
package y

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class m {
    var isOpen by mutableStateOf(false)
}
