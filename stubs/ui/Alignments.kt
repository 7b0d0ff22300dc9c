// Bridge: R8's name (ui.Alignments) for Compose UI's Alignment.Start and Alignment.TopStart.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    @JvmField
    val TOP: Alignment.Vertical = Alignment.Top

    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CENTER_START: Alignment = Alignment.CenterStart
}
