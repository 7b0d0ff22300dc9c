package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** A selectable item of a list (ComposableDispatcher's case 9): the item's text; a tap runs onClick. */
@Suppress("UNUSED_PARAMETER")
fun SelectableItem(item: Any?, onClick: () -> Unit, modifier: Modifier, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        Text(item.toString(), modifier.clickable(onClick = onClick).padding(16.dp), color = LocalAppColors.current.onBackground)
    }
