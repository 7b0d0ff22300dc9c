// Bridge: R8's name (B.g_2) for Compose foundation's HoverInteraction.Enter (Hover enter interaction).
package B

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
