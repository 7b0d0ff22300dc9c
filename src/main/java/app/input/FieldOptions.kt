package app.input

/** A field's keyboard options (its IME action). */
typealias FieldOptions = androidx.compose.foundation.text.KeyboardOptions
