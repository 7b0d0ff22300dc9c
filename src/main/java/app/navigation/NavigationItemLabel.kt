package app.navigation

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.common.PageEntry

/** A navigation item's label slot: the entry's title. */
class NavigationItemLabel(private val entry: PageEntry) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) { Text(entry.title) }
}
