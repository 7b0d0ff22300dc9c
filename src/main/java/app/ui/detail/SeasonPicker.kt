/*
 * Lists the seasons as full-width tappable text rows in the given order, bolds the row equal to
 * selected, and hands the tapped season to onSelect. The list is untyped, so each entry is cast to
 * Season when it is drawn.
 */
package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Season

/**
 * A show's season picker (ComposableDispatcher's case 8): one row a season, the selected one in bold;
 * a tap hands the season to onSelect.
 */
@Suppress("UNUSED_PARAMETER")
fun SeasonPicker(selected: Season, seasons: List<*>, onSelect: (Any?) -> Unit, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        Column {
            // clickable comes before padding in the modifier chain, so the 16 dp padding lies
            // inside each row's tap area. Bold is decided by equals, not by identity.
            seasons.forEach { season ->
                Text(
                    (season as Season).title,
                    Modifier.fillMaxWidth().clickable { onSelect(season) }.padding(16.dp),
                    color = LocalAppColors.current.onBackground,
                    fontWeight = if (season == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
