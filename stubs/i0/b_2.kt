// Bridge: R8's names for Compose ui's Alignment constants (e Center, j Top, m Start).
package i0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val m: Alignment.Horizontal = Alignment.Start
}
