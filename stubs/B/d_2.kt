// Bridge: R8's name (B.d_2) for Compose foundation's FocusInteraction.Focus (focus gained interaction).
package B

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
