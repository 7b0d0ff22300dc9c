// Bridge: R8's name for Compose foundation's RoundedCornerShape.
package J

import androidx.compose.foundation.shape.RoundedCornerShape

typealias f_2 = RoundedCornerShape
