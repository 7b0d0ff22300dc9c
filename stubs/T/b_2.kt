// Stand-in for an Android-only Compose material3 container (T.b_2.a(modifier, shape, content)), not in
// the desktop artifact: the content in a box clipped to the shape.
package T

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape, content: ComposableLambda, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) { Box(modifier.clip(shape)) { content(currentComposer, 0) } }
}
