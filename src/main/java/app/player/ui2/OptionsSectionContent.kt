package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.OptionsSection
import app.ui.compose.SectionState
import app.ui.compose.StateSection

// Kind 0 shows a list of options; any other kind shows the section of a SectionState.
@Suppress("UNCHECKED_CAST")
@Composable
fun OptionsSectionContent(kind: Int, title: String, modifier: Modifier, tag: String, selectedIndex: Int, options: Any?, onSelect: (Int) -> Unit) {
    // options must match kind: a wrong type throws ClassCastException, though list elements are
    // only checked when read.
    when (kind) {
        0 -> OptionsSection(modifier, title, selectedIndex, options as List<String>, onSelect, tag)
        else -> StateSection(options as SectionState, title, modifier, tag, onSelect)
    }
}
