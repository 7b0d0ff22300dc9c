package app.content.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import recommendations.RecommendationsResult
import repository.ContentRepository

/** Recommendations around a show or movie, from the catalog. */
class EpisodeRepository(val contentRepository: ContentRepository) {
    /**
     * The catalog's recommendations for [showId] (the content the user opened it from, [contentId],
     * is not one of them).
     */
    fun observeContent(showId: String, contentId: String): Flow<Result<RecommendationsResult>> = flow {
        emit(contentRepository.getRecommendations(showId).map { items -> RecommendationsResult(items.filter { it.id != contentId }) })
    }
}
