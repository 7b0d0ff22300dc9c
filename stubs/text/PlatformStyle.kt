// Bridge: R8's name (text.PlatformStyle) for Compose UI's PlatformTextStyle (no platform span or paragraph
// style on the desktop host).
package text

import androidx.compose.ui.text.PlatformTextStyle

typealias PlatformStyle = PlatformTextStyle

fun PlatformStyle(): PlatformTextStyle = PlatformTextStyle(null, null)
