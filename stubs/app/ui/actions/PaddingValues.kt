// Bridge: R8's constructor of Compose foundation's PaddingValues(start, top, end, bottom), in dp.
package app.ui.actions

import androidx.compose.ui.unit.dp

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
