// Bridge: R8's name (animation.RrwebPacker) for Compose's AnimationSpec.
package animation

typealias RrwebPacker<T> = androidx.compose.animation.core.AnimationSpec<T>
