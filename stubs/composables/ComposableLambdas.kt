// Bridge: R8's name (composables.ComposableLambdas) for Compose runtime's rememberComposableLambda(key,
// tracked = true, block), with the Composer second.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambda = e0.b_2.c(key, composer, block)
}
