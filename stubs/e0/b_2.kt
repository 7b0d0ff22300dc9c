// Bridge: R8's name for Compose runtime's rememberComposableLambda(key, tracked = true, block),
// reached with an explicit Composer from decompiled code.
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object b_2 {
    @JvmStatic
    fun c(key: Int, composer: Composer, block: Any): ComposableLambda =
        W.callComposable(composer) { rememberComposableLambda(key, true, block) }
}
