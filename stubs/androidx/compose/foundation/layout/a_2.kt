// Bridge: R8's name (a_2) for Compose foundation's layout modifiers: height.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** modifier.height(height.dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
