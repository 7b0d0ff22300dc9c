/*
 * Builds the observable streams behind a movie screen and a season's episode list. Each method
 * starts a one-shot repository fetch and pairs it with two more inputs: watch history, which
 * restarts whenever the upstream built from the auth state emits, and download state from the
 * session. The movie stream also adds availability. A merger then copies those values onto the
 * fetched model. Because combine waits for every input to emit at least once, nothing reaches the
 * collector until all streams have produced a value. After that, any input change re-runs the
 * merger, and distinctUntilChanged drops results equal to the previous one.
 */
package app.content.flows

import app.programdetails.ChannelIndexedFlow
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import downloads.DownloadItemFlow
import holder.ComposableHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import local.LocalDataSource
import app.auth.AuthStateHolder
import repository.ContentRepository
import repository.WatchHistoryTransform
import session.SessionService

class ContentFacade(
    val dataSource: LocalDataSource,
    val contentRepository: ContentRepository,
    val accountProvider: ComposableHolder,
) {
    fun observeMovie(movieId: String): Flow<Result<Movie>> {
        val movieStream =
            flow(ShowFlow(this, movieId))
        // The cast throws a ClassCastException if auth is not an AuthStateHolder, so the call
        // itself fails before any flow is returned.
        val authStream = (dataSource.auth as AuthStateHolder).authState
        // transformLatest cancels a running WatchHistoryTransform when a new upstream value
        // arrives, so history computed for an earlier auth state is not emitted after a newer one.
        val historyStream: Flow<Movie?> = ChannelIndexedFlow(authStream, 9).transformLatest(
            WatchHistoryTransform(null, dataSource, movieId, 2),
        )
        val availabilityStream = dataSource.observeIsAvailable(movieId)
        // Same cast rule as the auth holder: a provider instance that is not a SessionService
        // makes this call throw.
        val session = accountProvider.instance as SessionService
        val downloadStream: Flow<DownloadItemMovie?> =
            DownloadItemFlow(session.downloads, movieId, 1)

        return (
            combine(
                movieStream,
                historyStream,
                availabilityStream,
                downloadStream,
                MovieDownloadMerger(),
            )
        ).distinctUntilChanged()
    }

    fun observeSeasonEpisodes(
        showId: String,
        seasonId: String,
        withDownloads: Boolean,
    ): Flow<Result<List<Episode>>> {
        val episodesStream =
            flow(
                SeasonEpisodesFlow(
                    source = this,
                    showId = showId,
                    seasonId = seasonId,
                    withDownloads = withDownloads,
                ),
            )
        val authStream = (dataSource.auth as AuthStateHolder).authState
        val historyStream: Flow<List<Episode>> = ChannelIndexedFlow(authStream, 8).transformLatest(
            WatchHistoryTransform(null, dataSource, showId, 1),
        )
        val session = accountProvider.instance as SessionService
        val downloadsStream: Flow<List<DownloadItemEpisode>> =
            DownloadItemFlow(session.downloads, showId, 0)
        return (
            combine(
                episodesStream,
                historyStream,
                downloadsStream,
                EpisodeDownloadMerger(),
            )
        ).distinctUntilChanged()
    }
}
