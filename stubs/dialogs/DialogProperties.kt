// Bridge: R8's synthetic constructors of Compose UI's DialogProperties (the defaults mask beside the
// one argument given: usePlatformDefaultWidth).
package dialogs

import androidx.compose.ui.window.DialogProperties

@Suppress("UNUSED_PARAMETER")
fun DialogProperties(usePlatformDefaultWidth: Boolean, defaults: Int): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)

@Suppress("UNUSED_PARAMETER")
fun DialogProperties(defaults: Int, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
