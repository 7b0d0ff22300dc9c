// Bridge: R8's name for Compose runtime's MutableState (remembered flags and values that decompiled
// lambdas read and set through `.value`).
package W

typealias X_2<T> = androidx.compose.runtime.MutableState<T>
