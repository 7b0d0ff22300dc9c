// Bridge: R8's name for Compose UI's LayoutDirection.
package d1

import androidx.compose.ui.unit.LayoutDirection

typealias k_2 = LayoutDirection
