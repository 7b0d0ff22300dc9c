/*
 * Builds a download item from a movie and hands it to the view model's download manager. It is the
 * suspend block the view model launches for a PlayerMovieEvent; the completion argument is taken
 * but not read.
 */
package player

import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import app1001.common.domain.model.download.DownloadItemMovie
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Starts the download of [movie] (the download manager keeps where it stands). */
class PlayerMovieAction(
    private val viewModel: PlayerViewModel,
    private val movie: Movie,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The image is the first Banner image's URL, else the first image's, else empty: images
        // [Poster, Banner] give the Banner's URL.
        viewModel.downloadManager.download(
            DownloadItemMovie(
                id = movie.id,
                title = movie.title,
                description = movie.description,
                imageUrl = movie.images.firstOrNull { it.type == Image.Type.Banner }?.url ?: movie.images.firstOrNull()?.url.orEmpty(),
                duration = movie.duration,
                isFamilySafe = movie.isFamilySafe,
                requiredConsentCode = movie.requiredConsentCode,
            )
        )
    }
}
