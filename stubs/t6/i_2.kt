// Bridge: R8's name for Compose UI's Modifier.clip(shape), reached from decompiled code.
package t6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object i_2 {
    @JvmStatic
    fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
