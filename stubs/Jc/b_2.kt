// Bridge: R8's name for Compose material's MaterialTheme(colors, typography, shapes, content),
// reached with an explicit Composer from decompiled code.
package Jc

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNUSED_PARAMETER")
object b_2 {
    @JvmStatic
    fun J(colors: Colors?, typography: Typography?, shapes: Shapes?, content: ComposableLambda?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            MaterialTheme(colors ?: MaterialTheme.colors, typography ?: MaterialTheme.typography, shapes ?: MaterialTheme.shapes) {
                content?.invoke(currentComposer, 0)
            }
        }
}
