// Bridge: R8's name (K.J0) for Compose foundation's TextFieldScrollerPosition constructor
// (orientation, initial offset), internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ScrollerPositionR8")

package K

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition

fun J0(orientation: Orientation, initial: Float): Any = TextFieldScrollerPosition(orientation, initial)
