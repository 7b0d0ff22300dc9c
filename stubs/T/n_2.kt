// Bridge: R8's name for Compose material3's CardColors.
package T

import androidx.compose.material3.CardColors

typealias n_2 = CardColors
