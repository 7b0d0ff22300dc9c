/*
 * When collected, asks the facade's repository for one season's episodes, passing withDownloads
 * through unchanged, and emits that single result; it never emits again afterwards.
 */
package app.content.flows

import app1001.common.domain.model.Episode
import kotlinx.coroutines.flow.FlowCollector

internal class SeasonEpisodesFlow(
    private val source: ContentFacade,
    private val showId: String,
    private val seasonId: String,
    private val withDownloads: Boolean,
) : suspend (FlowCollector<Result<List<Episode>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<Episode>>>) {
        collector.emit(source.contentRepository.getSeasonEpisodes(showId, seasonId, withDownloads))
    }
}
