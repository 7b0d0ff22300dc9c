// Bridge: R8's name (B.m) for Compose foundation's PressInteraction.Press (press interaction).
package B

typealias m = androidx.compose.foundation.interaction.PressInteraction.Press
