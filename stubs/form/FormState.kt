// Bridge: R8's name (form.FormState) for Compose foundation's TextFieldValue (a field's text and selection).
package form

typealias FormState = androidx.compose.ui.text.input.TextFieldValue
