/*
 * Draws a category screen's top bar as one full-width row: the back arrow first, then the title,
 * then whatever the actions function emits. The composer must not be null, or the `!!` throws
 * before anything is drawn.
 */
package app.ui.category

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.LocalAppColors

/**
 * A category's top bar (ComposableDispatcher's case 0): the back button, the title and the bar's
 * actions after it.
 */
@Suppress("UNUSED_PARAMETER", "DEPRECATION")
fun CategoryTopBar(title: String, actions: Function2<Composer?, Int, Unit>, onBack: () -> Unit, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
            // With weight(1f), the title takes the width left over, so the actions stay at the
            // row's end however long the title is.
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.h6, color = LocalAppColors.current.onBackground)
            // The actions are called inside the row with the current composer and 0 as changed, so
            // they are laid out after the title.
            actions(currentComposer, 0)
        }
    }
