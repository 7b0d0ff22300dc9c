// Bridge: R8's name (B.l_2) for Compose foundation's PressInteraction.Cancel (press cancelled interaction); a is the press
// interaction it ends.
package B

import androidx.compose.foundation.interaction.PressInteraction

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel

val PressInteraction.Cancel.a get() = press
