// Bridge: R8's name (B.e_2) for Compose foundation's FocusInteraction.Unfocus (focus lost interaction); a is the focus
// interaction it ends.
package B

import androidx.compose.foundation.interaction.FocusInteraction

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus

val FocusInteraction.Unfocus.a get() = focus
