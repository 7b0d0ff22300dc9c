// Bridge: R8's name for Compose UI's TextFieldValue (text, selection and composition of a field).
package W0

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue

/** R8's names for TextFieldValue's annotated string, selection and composition. */
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val androidx.compose.ui.text.input.TextFieldValue.b: androidx.compose.ui.text.TextRange get() = selection
val androidx.compose.ui.text.input.TextFieldValue.c: androidx.compose.ui.text.TextRange? get() = composition

/** R8's `a`: the value with [text] and [selection] (bit 4 of defaults keeps the composition). */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.input.TextFieldValue.Companion.a(
    value: androidx.compose.ui.text.input.TextFieldValue,
    text: androidx.compose.ui.text.AnnotatedString,
    selection: androidx.compose.ui.text.TextRange,
    defaults: Int,
): androidx.compose.ui.text.input.TextFieldValue = value.copy(text, selection)
