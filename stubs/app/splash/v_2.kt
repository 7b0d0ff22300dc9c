// Bridge: R8's name for Compose foundation's BorderStroke.
package app.splash

import androidx.compose.foundation.BorderStroke

typealias v_2 = BorderStroke
