// Bridge: R8's name (input.PointerChange) for Compose UI's PointerInputChange.
package input

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
