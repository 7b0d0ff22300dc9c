// Bridge: R8's name for Compose UI's Alignment.Horizontal.
package i0

import androidx.compose.ui.Alignment

typealias g_2 = Alignment.Horizontal
