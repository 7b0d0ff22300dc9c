// Bridge: R8's name (P.J0) for the modal drawer's close action (a suspend lambda of R8's merged class):
// closes [state].
@file:JvmName("DrawerCloseR8")

package P

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun J0(state: DrawerState, continuation: Any?): suspend CoroutineScope.() -> Unit = { state.close() }
