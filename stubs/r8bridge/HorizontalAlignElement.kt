// Bridge: Compose foundation's HorizontalAlignElement(horizontal) (internal; what ColumnScope.align
// adds), for decompiled code that builds it itself; built through its Java-visible constructor.
package r8bridge

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = AlignElements.horizontal(horizontal)
