// Bridge: R8's name (W.h0_2) for Compose runtime's Recomposer.State.
package W

typealias h0_2 = androidx.compose.runtime.Recomposer.State
