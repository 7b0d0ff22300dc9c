// Bridge: R8's name (B.h_2) for Compose foundation's HoverInteraction.Exit (hover exit interaction); a is the enter
// interaction it ends.
package B

import androidx.compose.foundation.interaction.HoverInteraction

typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit

val HoverInteraction.Exit.a get() = enter
