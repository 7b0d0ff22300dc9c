// Bridge: R8's name for material's rememberScaffoldState(), reached with an explicit Composer from
// decompiled code.
package P

import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composer

object h2_2 {
    @JvmStatic
    fun d(composer: Composer): ScaffoldState = W.callComposable(composer) { rememberScaffoldState() }
}
