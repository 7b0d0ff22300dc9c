// Bridge: R8's name (interaction.InteractionHub) for Compose foundation's MutableInteractionSource.
package interaction

typealias InteractionHub = androidx.compose.foundation.interaction.MutableInteractionSource
