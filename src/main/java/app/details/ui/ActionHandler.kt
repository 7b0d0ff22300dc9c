/*
 * Routes each detail-screen Action to its side effect: playback through the injected
 * EpisodeActions, sharing, favorite toggling through FavoriteRepository, or one of the constructor
 * callbacks. Because the class is itself an (Action) -> Unit, an instance can be passed wherever
 * an action callback is expected. Download, PlayTrailer, SeasonAndEpisode, Login and ComingSoon
 * land in empty branches and do nothing.
 */
package app.details.ui

import android.content.Context
import app1001.common.domain.model.Action
import app1001.common.domain.model.Program
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.isp.ContentProviderMetadata
import app.content.ContentType
import app.di.EpisodeActions
import app.favorite.FavoriteRepository
import app.share.share

class ActionHandler(
    private val player: EpisodeActions,
    private val onSubscribe: () -> Unit,
    private val context: Context,
    private val onExternalPlay: (ContentProviderMetadata) -> Unit,
    private val onWatchForFree: () -> Unit,
    private val onRestrictedPlay: () -> Unit,
    private val favoriteRepository: FavoriteRepository,
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        when (action) {
            is Action.Play -> {
                // Play requires its asset to be a Program; any other asset type makes this cast
                // throw ClassCastException.
                val program = action.asset as Program
                player(createMedia(program))
            }
            Action.Subscribe -> onSubscribe()
            is Action.Share -> share(
                item = action.asset,
                context = context,
                contentType = ContentType.SERIES,
            )
            is Action.Favorite -> action.asset?.let { mediaAsset ->
                val currentlyFavorite = mediaAsset.isFavorite
                // The repository receives the negation of the asset's current flag, so a favorite
                // becomes unfavorited and the reverse; a null asset skips the update entirely.
                favoriteRepository.updateFavorite(mediaAsset, !currentlyFavorite)
            }
            is Action.ExternalContentPlay -> onExternalPlay(action.type)
            Action.WatchForFree -> onWatchForFree()
            Action.RestrictedContentPlay -> onRestrictedPlay()
            is Action.Download,
            is Action.PlayTrailer,
            is Action.SeasonAndEpisode,
            Action.Login,
            -> {
                // No-op
            }
            Action.ComingSoon -> {
                // No-op
            }
        }
    }
}
