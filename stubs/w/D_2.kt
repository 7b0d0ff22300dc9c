// Bridge: R8's name for Compose animation core's FiniteAnimationSpec (a crossfade's spec in
// decompiled code).
package w

typealias D_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
