// Bridge: R8's name for Compose foundation's Orientation as decompiled code reads it: `b` Horizontal.
package P

import androidx.compose.foundation.gestures.Orientation

object K2_2 {
    @JvmField
    val b: Orientation = Orientation.Horizontal
}
