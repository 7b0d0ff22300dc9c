package app.ui.assets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.download.ui.DownloadProgress
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadState

/** The rows the asset lists draw, in their compiled form. */
@Suppress("UNCHECKED_CAST")
object AssetClassifier {
    /**
     * A downloaded episode's row: season, episode and title (a tap runs [onPlay]), its download
     * ring (a tap runs [onDownloadClick] with the episode) and a delete button ([onDelete]).
     * [imageWidth] is the width (dp) the row's art takes; the row draws no art.
     */
    @Suppress("UNUSED_PARAMETER")
    fun EpisodeItem(
        item: DownloadItemEpisode?,
        imageWidth: Int,
        onDownloadClick: Function1<*, *>?,
        onPlay: Function0<*>?,
        onDelete: Function1<*, *>?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        val episode = item ?: return@callComposable
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp).testTag("downloaded_episode"), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).clickable { onPlay?.invoke() }) {
                Text("S${episode.seasonNumber} E${episode.episodeNumber}")
                Text(episode.title)
            }
            Progress(episode.state, episode.progress) { (onDownloadClick as Function1<Any?, Any?>?)?.invoke(episode) }
            IconButton({ (onDelete as Function1<Any?, Any?>?)?.invoke(episode) }) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.White)
            }
        }
    }

    /**
     * A clickable entry: [content] in a box that runs [onClick] on a tap; [selected] marks it in the
     * accent colour. [shape] and [colors] (null: none) are the entry's own.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ClickableItem(
        onClick: Function0<*>?,
        modifier: Modifier?,
        selected: Boolean,
        shape: Any?,
        colors: Any?,
        content: ComposableLambda?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        Box(
            (modifier ?: Modifier).fillMaxWidth().clickable { onClick?.invoke() }
                .then(if (selected) Modifier.border(1.dp, LocalAppColors.current.primary) else Modifier),
        ) { content?.invoke(currentComposer, 0) }
    }

    /** A download's progress ring (DownloadProgress) for [state] at [progress]; a tap runs [onClick]. */
    @Composable
    fun Progress(state: DownloadState, progress: Float, onClick: () -> Unit) {
        DownloadProgress(
            Modifier, onClick,
            Color.Gray.value.toLong(), Color.White.value.toLong(), Color.LightGray.value.toLong(), Color.Red.value.toLong(),
            2f, 32f, state, progress, true, 300, 0, 3f,
            currentComposer, 0, 0,
        )
    }
}
