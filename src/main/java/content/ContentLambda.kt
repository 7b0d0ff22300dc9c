/*
 * Draws a lock icon for a password field's visibility toggle. invoke casts the stored composable
 * to its compiled (Composer, Int) form and calls it, ignoring the incoming changed bits.
 */
package content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Kind 4: the eye icon of a password field (ScreenLambda kind 5): open while the password shows, else closed. */
@Suppress("UNUSED_PARAMETER")
class ContentLambda(private val visible: MutableState<Any?>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (Content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    /**
     * Only a value equal to true picks the outlined lock. Null or any other value shows the filled
     * one.
     */
    private val Content: @Composable () -> Unit = {
        Icon(if (visible.value == true) Icons.Outlined.Lock else Icons.Filled.Lock, contentDescription = null)
    }
}
