// Bridge: R8's name (lambdas.ComposableLambdas) for Compose runtime's rememberComposableLambda(key,
// tracked = true, block), with the Composer first.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda = e0.b_2.c(key, composer, block)

    @JvmStatic
    fun rememberLambda(key: Int, composer: Composer, block: Any): ComposableLambda = e0.b_2.c(key, composer, block)
}
