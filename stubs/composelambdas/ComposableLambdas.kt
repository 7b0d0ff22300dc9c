// Bridge: R8's names (composelambdas.*) for Compose runtime's rememberComposableLambda and
// composableLambdaInstance.
package composelambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, composer: Composer, block: Any): ComposableLambda = e0.b_2.c(key, composer, block)
}

/**
 * Arguments come as (key, block, tracked) but are handed to composableLambdaInstance as (key,
 * tracked, block).
 */
fun RestartableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
