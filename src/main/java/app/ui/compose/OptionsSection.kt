package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.player.ui2.LazyOptionItem

/**
 * One column of the player's settings panel: its [title] over the list of [options], the one at
 * [selectedIndex] in the accent colour; a tap reports the option's index to [onSelect]. The rows'
 * test tags are [tag] with the row's number from 1.
 */
@Composable
fun OptionsSection(
    modifier: Modifier,
    title: String,
    selectedIndex: Int,
    options: List<String>,
    onSelect: (Int) -> Unit,
    tag: String,
) {
    Column(modifier.testTag(tag)) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            color = LocalAppColors.current.contentColor,
            style = MaterialTheme.typography.h6,
        )
        LazyColumn {
            items(options.size) { index ->
                LazyOptionItem(options, index, PaddingValues(vertical = 4.dp), onSelect, tag, selectedIndex)
            }
        }
    }
}
