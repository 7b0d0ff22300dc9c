package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One settings column's options with the one picked. */
class SectionState(val options: List<String>, val selectedIndex: Int)

/** A settings column drawn from its [state]: the same column as [OptionsSection]. */
@Composable
fun StateSection(state: SectionState, title: String, modifier: Modifier, tag: String, onSelect: (Int) -> Unit) =
    OptionsSection(modifier, title, state.selectedIndex, state.options, onSelect, tag)
