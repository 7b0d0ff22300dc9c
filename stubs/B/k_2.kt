// Bridge: R8's name (B.k_2) for Compose foundation's MutableInteractionSource, the stream of a
// component's press, focus and hover interactions.
package B

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
