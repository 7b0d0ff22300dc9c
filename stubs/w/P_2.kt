// Bridge: R8's name for Compose animation core's MutableTransitionState (a menu's expanded state in
// decompiled code).
package w

typealias P_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
