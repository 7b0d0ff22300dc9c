// Bridge: R8's names for Compose runtime's MutableState (X_2) and State (E_2), as decompiled code
// casts to them without type arguments.
package W

typealias X_2 = androidx.compose.runtime.MutableState<Any?>
typealias E_2 = androidx.compose.runtime.State<Any?>
