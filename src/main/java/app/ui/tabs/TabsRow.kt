package app.ui.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import state.ContainerViewState

/**
 * A row of tabs (inside [contentPadding] when given), one per entry of [tabs], each titled with the container [stateOf] gives for it;
 * a tap on a tab reports its index and the index selected before ([onTabSelected]).
 */
@Composable
fun <T> TabsRow(
    tabs: List<T>,
    stateOf: (T) -> ContainerViewState,
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    selectedIndex: Int,
    onTabSelected: (Int, Int) -> Unit,
) {
    val colors = LocalAppColors.current
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = (modifier ?: Modifier).then(contentPadding?.let { Modifier.padding(it) } ?: Modifier),
        edgePadding = 16.dp,
        containerColor = colors.background,
        contentColor = colors.text,
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabSelected(index, selectedIndex) },
                modifier = Modifier.testTag("search_tab_$index"),
                text = { Text(stateOf(tab).container.title) },
            )
        }
    }
}
