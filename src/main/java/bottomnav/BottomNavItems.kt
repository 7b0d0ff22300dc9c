package bottomnav

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.common.PageEntry
import app.navigation.BottomBarNavOptions
import app.navigation.PageTitleText
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.AuthState
import navigation.AppNavigator

/**
 * The bottom bar's items: one per entry, selected when the route matcher says the entry is the
 * current route's; a tap on an unselected item reports the entry (itCounters) and opens its route.
 * The icon is the entry's mark in the selection colour (the CMS icons are not drawn here); the label
 * is the entry's title.
 */
@Suppress("UNUSED_PARAMETER")
class BottomNavItems(
    val entries: List<PageEntry>?,
    val routeMatcher: (Any?) -> Any?,
    val authState: AuthState?,
    val navigator: AppNavigator?,
    val itCounters: ((PageEntry) -> Unit)?,
    val context: Context,
    val kind: Int,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        W.callComposable(composer) { scope.Items() }

    @Composable
    private fun RowScope.Items() {
        val colors = LocalAppColors.current
        entries.orEmpty().forEach { entry ->
            val selected = routeMatcher(entry) == true
            BottomNavigationItem(
                selected = selected,
                onClick = {
                    if (!selected) {
                        itCounters?.invoke(entry)
                        navigator!!.navigate(entry.route, BottomBarNavOptions.HOME)
                    }
                },
                icon = {
                    Box(Modifier.size(18.dp).clip(CircleShape).background(if (selected) colors.accent else colors.inactive))
                },
                // The title is a Material 3 text: it takes the item's colour from Material 3's content colour.
                label = {
                    CompositionLocalProvider(LocalContentColor provides if (selected) colors.onBackground else colors.inactive) {
                        PageTitleText(entry)()
                    }
                },
                selectedContentColor = colors.onBackground,
                unselectedContentColor = colors.inactive,
                modifier = Modifier.testTag("bottom_nav_${entry.route}"),
            )
        }
    }
}
