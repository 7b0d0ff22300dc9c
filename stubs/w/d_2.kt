// Bridge: R8's name for Compose animation core's Animatable of a Float (a sheet's predictive-back
// progress in decompiled code).
@file:JvmName("AnimatableR8")

package w

typealias d_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
