// Bridge: R8's name (w.m) for Compose animation core's AnimationSpec.
package w

typealias m<T> = androidx.compose.animation.core.AnimationSpec<T>
