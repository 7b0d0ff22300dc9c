// Bridge: the names ComposeLambdas gives Compose UI's platform pieces: PlatformLocals (LocalDensity,
// LocalFontFamilyResolver, LocalLayoutDirection), InspectorDefaults.NO_INFO (NoInspectorInfo) and
// ClickHandler (a click callback).
package platform

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo

typealias ClickHandler = () -> Unit

object PlatformLocals {
    @JvmField
    val DENSITY = LocalDensity

    @JvmField
    val FONT_RESOLVER = LocalFontFamilyResolver

    @JvmField
    val LAYOUT_DIRECTION = LocalLayoutDirection
}

object InspectorDefaults {
    @JvmField
    val NO_INFO: InspectorInfo.() -> Unit = NoInspectorInfo
}
