// Bridge: R8's name (B.i_2) for Compose foundation's Interaction.
package B

typealias i_2 = androidx.compose.foundation.interaction.Interaction
