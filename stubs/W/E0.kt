// Bridge: R8's name (W.E0) for Compose runtime's State.
package W

typealias E0 = androidx.compose.runtime.State<*>
