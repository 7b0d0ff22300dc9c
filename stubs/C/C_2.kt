// Bridge: R8's name for Compose foundation's BoxWithConstraintsScope and `b`, its constraints.
package C

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

typealias C_2 = BoxWithConstraintsScope

/** constraints. */
val BoxWithConstraintsScope.b: Constraints get() = constraints
