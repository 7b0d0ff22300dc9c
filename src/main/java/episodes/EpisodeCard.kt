package episodes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Episode

/** An episode's card: its title over its description, inside [padding]; with the explicit Composer of decompiled code. */
@Suppress("UNUSED_PARAMETER")
fun EpisodeCard(episode: Episode, padding: PaddingValues, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        val colors = LocalAppColors.current
        Column(Modifier.padding(padding)) {
            Text(episode.title, color = colors.onBackground)
            Text(episode.description, color = colors.inactive)
        }
    }
