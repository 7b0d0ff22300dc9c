/*
 * Each instance is the grid's content lambda itself, so it can be passed where a LazyGridScope
 * block is expected; the channels are untyped, so the tap callback is cast only when a tile is
 * tapped, and the title falls back to the entry's text.
 */
package app.pager

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset

/**
 * The channel grid's items: one tile a channel with its title, the selected one outlined; a tap
 * hands the channel to [onItemClick].
 */
@Suppress("UNCHECKED_CAST")
class ChannelListLambda(
    val channels: List<*>,
    val selectedIndex: Int,
    val onItemClick: Function1<*, *>,
) : (LazyGridScope) -> Unit {
    /**
     * The grid calls this with its scope; one item is added per entry of channels, in list order,
     * so an empty list adds no tiles.
     */
    override fun invoke(scope: LazyGridScope) {
        scope.itemsIndexed(channels) { index, channel ->
            val selected = index == selectedIndex
            // Only the tile whose index equals selectedIndex gets the 2 dp primary-colour border,
            // so a selectedIndex of -1 or past the last index outlines none.
            Box(
                Modifier.aspectRatio(16f / 9f)
                    .then(if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary) else Modifier)
                    .clickable { (onItemClick as (Any?) -> Unit)(channel) },
                contentAlignment = Alignment.Center,
            ) {
                // An entry that is not an Asset is shown by its toString() text.
                Text((channel as? Asset)?.title ?: channel.toString())
            }
        }
    }
}
