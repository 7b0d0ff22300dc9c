// Bridge: the name ComposeLambdas gives foundation's MutableInteractionSource.
package interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
