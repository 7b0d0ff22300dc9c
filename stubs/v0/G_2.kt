// Bridge: R8's name (v0.G_2) for Compose UI's PathFillType companion: `a` the default, NonZero.
package v0

import androidx.compose.ui.graphics.PathFillType

object G_2 {
    val a: PathFillType = PathFillType.NonZero
}
