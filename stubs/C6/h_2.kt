// Bridge: R8's name for Compose's painterResource(id), reached with an explicit Composer from
// decompiled code.
package C6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Suppress("UNUSED_PARAMETER")
object h_2 {
    @JvmStatic
    fun U(id: Int, composer: Composer, changed: Int): Painter = W.callComposable(composer) { painterResource(id) }
}
