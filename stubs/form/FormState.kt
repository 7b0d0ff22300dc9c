// Bridge: R8's name (form.FormState) for Compose foundation's TextFieldValue (a field's text and selection).
// The decompiler gave PageScreenContent's up action (kotlin's Function0) the same name: that file
// imports it as UpAction.
package form

typealias FormState = androidx.compose.ui.text.input.TextFieldValue

typealias UpAction = () -> Unit
