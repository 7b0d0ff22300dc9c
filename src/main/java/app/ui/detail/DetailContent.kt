/*
 * Draws a full-size box holding only a back arrow button that calls onBack. The detail state and
 * the navigator are accepted but not read here.
 */
package app.ui.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feature.detail.DetailState
import navigation.AppNavigator

/** A detail screen (ComposableDispatcher's case 18): its back button over the screen. */
@Suppress("UNUSED_PARAMETER", "DEPRECATION")
fun DetailContent(state: DetailState, onBack: () -> Unit, navigator: AppNavigator, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) {
        Box(Modifier.fillMaxSize()) {
            // The button sits at the box's top-start corner, which is Box's default alignment, and
            // its icon has no content description.
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
        }
    }
