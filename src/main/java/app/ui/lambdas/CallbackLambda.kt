package app.ui.lambdas

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A click callback over a value handler, its work chosen by [kind]: 11 (the search field's delete
 * icon) hands [action] an empty field value, which clears the text and its selection.
 */
class CallbackLambda(
    private val kind: Int,
    private val action: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> action(TextFieldValue(""))
        }
    }
}
