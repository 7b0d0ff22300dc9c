// Bridge: R8's name (W0.a_2) for Compose UI's CommitTextCommand(text, newCursorPosition).
package W0

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
