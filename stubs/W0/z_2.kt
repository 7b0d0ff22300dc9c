// Bridge: R8's name for Compose UI's TextFieldValue (text, selection and composition of a field).
package W0

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
