package app.episodes

import androidx.compose.runtime.Composer

/** The episode list's preview in its compiled form (ContainerPreviewLambda's kind 2 draws it). */
object EpisodeListContent {
    /** The list while its episodes load: a placeholder row. */
    fun preview(composer: Composer, changed: Int) = W.callComposable(composer) { EpisodePlaceholder() }
}
