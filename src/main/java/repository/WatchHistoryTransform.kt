package repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import local.LocalDataSource
import kotlin.coroutines.Continuation

/**
 * Turns the signed-in user's id (null: nobody signed in) into that user's watch history of
 * [contentId], as transformLatest's block: [kind] 2 gives the movie's record (Movie?), 1 the
 * show's watched episodes (List<Episode>). Without a user there is no history: null or an empty
 * list.
 */
class WatchHistoryTransform<T>(
    /** The compiled lambda's completion; transformLatest runs it with its own, so callers pass null. */
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val dataSource: LocalDataSource,
    private val contentId: String,
    private val kind: Int,
) : suspend (FlowCollector<T>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<T>, userId: Any?) {
        val into = collector as FlowCollector<Any?>
        when (kind) {
            1 -> if (userId == null) into.emit(emptyList<Any>()) else into.emitAll(dataSource.observeWatchedEpisodes(userId as String, contentId))
            2 -> if (userId == null) into.emit(null) else into.emitAll(dataSource.observeWatchedMovie(userId as String, contentId))
            else -> throw IllegalArgumentException("no watch history of kind $kind")
        }
    }
}
