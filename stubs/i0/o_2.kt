// Bridge: R8's name for Compose UI's Modifier.Companion, the empty modifier chains start from.
package i0

import androidx.compose.ui.Modifier

object o_2 {
    /** Modifier. */
    @JvmField
    val a: Modifier = Modifier
}
