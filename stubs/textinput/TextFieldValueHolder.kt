// Bridge: R8's name (textinput.TextFieldValueHolder) for Compose UI's TextFieldValue.
package textinput

typealias TextFieldValueHolder = androidx.compose.ui.text.input.TextFieldValue
