package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import navitems.NavItem

/** One entry of the More menu: [item]'s title, a tap hands [item] to [onClick]; with the explicit Composer of decompiled code. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MoreNavItem(item: NavItem, onClick: Function1<*, *>, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        Text(
            item.title,
            Modifier.fillMaxWidth().clickable { (onClick as (NavItem) -> Unit)(item) }.padding(16.dp).testTag(item.route),
            color = LocalAppColors.current.onBackground,
        )
    }
