// Bridge: R8's name (I0.o_2) for Compose UI's inspector-info statics: `m` is NoInspectorInfo, the
// inspector info a composed modifier gets while debug inspector info is off.
package I0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object o_2 {
    @JvmField
    val m: InspectorInfo.() -> Unit = NoInspectorInfo
}
