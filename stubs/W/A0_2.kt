// Bridge: R8's name (W.A0_2) for Compose runtime's MutableIntState: `l` sets its value.
package W

typealias A0_2 = androidx.compose.runtime.MutableIntState

fun androidx.compose.runtime.MutableIntState.l(value: Int) {
    intValue = value
}
