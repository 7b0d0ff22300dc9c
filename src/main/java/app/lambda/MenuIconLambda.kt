package app.lambda

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.common.PageEntry

/**
 * A navigation item's icon slot (kind 26: a More top-menu entry's): the drawable named by the
 * entry's icon in [context]'s resources, else a plain menu icon.
 */
class MenuIconLambda(private val kind: Int, private val context: Context, private val entry: PageEntry) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        val id = context.resources.getIdentifier(entry.icon, "drawable", context.packageName)
        if (id != 0) Icon(painterResource(id), entry.title) else Icon(Icons.Filled.Menu, entry.title)
    }
}
