package node

import androidx.compose.ui.text.input.TextFieldValue

/** A text field's clear click: hands [onValueChange] an empty value. [kind] is the merged lambda's case. */
class IndexedAction(
    private val kind: Int,
    private val onValueChange: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        onValueChange(TextFieldValue(""))
    }
}
