// Bridge: R8's names for Compose foundation's Arrangement members (a Start, c Top).
package C

import androidx.compose.foundation.layout.Arrangement

object o_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
