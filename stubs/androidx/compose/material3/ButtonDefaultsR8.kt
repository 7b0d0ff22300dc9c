// Bridge: R8's names for material3's ButtonDefaults members.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ButtonDefaults.a(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): ButtonColors =
    buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
