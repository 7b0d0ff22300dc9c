// Bridge: R8's name for Compose runtime's State, as decompiled code casts a derived state to it
// without type arguments.
package W

typealias S0_2 = androidx.compose.runtime.State<Any?>
