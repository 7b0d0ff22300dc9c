// Bridge: R8's name (popup.PopupSemantics) for the popup's semantics block: SemanticsPropertyReceiver.popup().
package popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object PopupSemantics {
    @JvmField
    val BLOCK: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
