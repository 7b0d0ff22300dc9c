// Bridge: R8's name (input.FieldValue) for Compose UI's TextFieldValue (app.text.FieldValue); annotated is its
// annotatedString.
package input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

typealias FieldValue = app.text.FieldValue

val TextFieldValue.annotated: AnnotatedString get() = annotatedString
