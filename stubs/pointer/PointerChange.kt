// Bridge: the name ComposeLambdas gives Compose UI's PointerInputChange.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
