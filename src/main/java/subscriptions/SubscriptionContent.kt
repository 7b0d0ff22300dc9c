/*
 * Adds one lazy grid item per list entry: a box built on itemModifier, clickable while enabled,
 * with its text anchored to the bottom start. A tap passes the entry itself to onClick, cast to
 * accept any value.
 */
package subscriptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType

/**
 * SubscriptionList's items: one tile of [itemModifier] (the item height, rounded) per entry with its
 * title; a tap hands the entry to [onClick] while [enabled].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SubscriptionContent(
    val expanded: Boolean,
    val list: List<*>,
    val itemModifier: Modifier,
    val itemHeight: Float,
    val onClick: Function1<*, *>,
    val enabled: Boolean,
    val type: PackageType,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(list) { item ->
            Box(
                itemModifier.clickable(enabled = enabled) { (onClick as (Any?) -> Unit)(item) },
                contentAlignment = Alignment.BottomStart,
            ) {
                // An Asset shows its title, or its toString() when the title is null, and any
                // other entry shows its toString().
                Text(
                    (item as? Asset)?.title ?: item.toString(),
                    Modifier.fillMaxWidth().padding(8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
