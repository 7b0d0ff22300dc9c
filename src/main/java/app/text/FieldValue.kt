package app.text

/** A text field's value (text, selection, composition). */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
