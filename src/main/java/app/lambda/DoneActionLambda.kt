package app.lambda

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * A text field's keyboard Done action: runs [onDone] (the form's submit; kind 24 a click action), then
 * tells [onFocusChange] the field lost focus.
 */
class DoneActionLambda(
    private val kind: Int,
    private val onDone: () -> Unit,
    private val onFocusChange: (Any?) -> Unit,
) : (KeyboardActionScope) -> Unit {
    constructor(onDone: () -> Unit, onFocusChange: (Any?) -> Unit) : this(0, onDone, onFocusChange)

    override fun invoke(scope: KeyboardActionScope) {
        onDone()
        onFocusChange(false)
    }
}
