// Bridge: the decompiler's name for Compose UI's Int.sp (TextUnitKt.getSp).
package shared

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

fun spValue(value: Int): TextUnit = value.sp
