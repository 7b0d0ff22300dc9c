/*
 * Emits the facade repository's movie for the given id once per collection; observeMovie uses it
 * as the base value to merge.
 */
package app.content.flows

import app1001.common.domain.model.Movie
import kotlinx.coroutines.flow.FlowCollector

internal class ShowFlow(
    private val source: ContentFacade,
    private val movieId: String,
) : suspend (FlowCollector<Result<Movie>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Movie>>) {
        collector.emit(source.contentRepository.getMovie(movieId))
    }
}
