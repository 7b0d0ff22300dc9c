package player

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors

/** The movie screen's top bar: the movie's title; with the explicit Composer of decompiled code. */
@Suppress("UNUSED_PARAMETER")
fun PlayerTopBar(state: PlayerState, modifier: Modifier, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        Row(modifier.padding(16.dp)) {
            Text(state.movie.title, color = LocalAppColors.current.onBackground)
        }
    }
