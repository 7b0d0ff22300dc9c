// Bridge: R8's name (dialogstate.DialogSelection) for Compose runtime's MutableState that holds a
// dialog's selected entry.
package dialogstate

typealias DialogSelection = androidx.compose.runtime.MutableState<Any?>
