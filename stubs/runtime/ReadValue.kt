// Bridge: R8's name (runtime.ReadValue) for Compose runtime's State, read as Any?.
package runtime

typealias ReadValue = androidx.compose.runtime.State<Any?>
