// Bridge: R8's name (runtime.StateValue) for Compose runtime's State, read as Any?.
package runtime

typealias StateValue = androidx.compose.runtime.State<Any?>
