// Bridge: R8's name (B.n_2) for Compose foundation's PressInteraction.Release (release interaction); a is the press
// interaction it ends.
package B

import androidx.compose.foundation.interaction.PressInteraction

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Release

val PressInteraction.Release.a get() = press
