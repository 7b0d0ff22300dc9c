// Bridge: R8's name for Compose runtime's CompositionLocalMap.
package W

import androidx.compose.runtime.CompositionLocalMap

typealias b0_2 = CompositionLocalMap
