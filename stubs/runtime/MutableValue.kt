// Bridge: R8's name (runtime.MutableValue) for Compose runtime's MutableState, read and written as Any?.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
