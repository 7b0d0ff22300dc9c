// Bridge: R8's name for Compose's painterResource(id), reached with an explicit Composer from
// decompiled code; and (merged in the same R8 class) kotlinx.coroutines' ProducerScope.awaitClose.
// e: the project's action prompt that ComposableAdapter's kind 4 restarts (an action and three texts), in no
// file of the tree: the title, the message and a button with the third text that runs the action.
package C6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@Suppress("UNUSED_PARAMETER")
object h_2 {
    @JvmStatic
    fun U(id: Int, composer: Composer, changed: Int): Painter = W.callComposable(composer) { painterResource(id) }

    /** kotlinx.coroutines' `awaitClose(block)`: suspends until the channel closes, then runs [block]. */
    @JvmStatic
    suspend fun v(scope: ProducerScope<*>, block: () -> Any?) = scope.awaitClose { block() }

    @JvmStatic
    fun e(onClick: Function0<*>?, title: String?, message: String?, buttonText: String?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            Column {
                Text(title.orEmpty())
                Text(message.orEmpty())
                TextButton(onClick = { onClick?.invoke() }) { Text(buttonText.orEmpty()) }
            }
        }
}
