// Bridge: R8's name for Compose UI's TextFieldValue (text, selection and composition of a field).
package W0

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue

/** R8's names for TextFieldValue's annotated string, selection and composition. */
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val androidx.compose.ui.text.input.TextFieldValue.b: androidx.compose.ui.text.TextRange get() = selection
val androidx.compose.ui.text.input.TextFieldValue.c: androidx.compose.ui.text.TextRange? get() = composition
