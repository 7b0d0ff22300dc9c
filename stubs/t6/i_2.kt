// Bridge: R8's name for Compose UI's Modifier.clip(shape), reached from decompiled code; X joins two
// coroutine contexts.
package t6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object i_2 {
    @JvmStatic
    fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** X, a coroutine context joined with another (CoroutineContext.plus). */
    @JvmStatic
    fun X(first: kotlin.coroutines.CoroutineContext, second: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
        first + second
}
