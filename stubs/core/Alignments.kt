// Bridge: the name ComposeLambdas gives the alignments its layouts pass: a row child's (centred
// vertically), a tab indicator's (bottom start, as material's TabRow indicator) and a box's content
// (centred; a guess from the icon it holds).
package core

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val TAB_ALIGNMENT: Alignment = Alignment.BottomStart

    @JvmField
    val BOX_ALIGNMENT: Alignment = Alignment.Center
}
