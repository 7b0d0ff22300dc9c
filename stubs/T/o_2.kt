// Bridge: R8's name for Compose material3's CardElevation.
package T

import androidx.compose.material3.CardElevation

typealias o_2 = CardElevation
