package bindings

import androidx.compose.runtime.MutableState

/** Kind 7's magnifier center ([kind] 5): reads the controller's anchor while the size state is known. */
class BindingLambda(val kind: Int, val controller: selection.SelectionController, val sizeState: MutableState<Any?>) : () -> Unit {
    var center: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Unspecified
    override fun invoke() {
        center = controller.magnifierCenter
    }
}
