// Bridge: R8's name for material's SnackbarHost(hostState, modifier, snackbar), reached with an
// explicit Composer from decompiled code; e with a SnackbarData is material's Snackbar(snackbarData, modifier),
// bit 1 of defaults leaving the modifier at its default; s remembers a list as an observable state list.
// bit 1 of defaults leaving the modifier at its default; c packs an Offset's x and y.
package O6

import androidx.compose.runtime.toMutableStateList

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object a_2 {
    @JvmStatic
    fun e(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            SnackbarHost(hostState, modifier ?: Modifier, snackbar as @Composable (SnackbarData) -> Unit)
        }

    @JvmStatic
    fun e(snackbarData: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean?, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            Snackbar(snackbarData, if (defaults and 2 == 0 && modifier != null) modifier else Modifier, actionOnNewLine ?: false)
        }

    /** remember(items) { items.toMutableStateList() }: the list as the composition's observable list. */
    @JvmStatic
    fun s(items: List<*>, composer: Composer): List<Any?> =
        W.callComposable(composer) { androidx.compose.runtime.remember(items) { items.toMutableStateList() } }
    /** `c` two floats packed as Compose packs an Offset (x in the upper 32 bits). */
    @JvmStatic
    fun c(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
