package app1001.common.domain.model

import app1001.common.domain.model.isp.ContentProviderMetadata

/** What a detail screen offers for its asset; the screens draw one button per action. */
sealed interface Action {
    /** Plays [asset] (null: the screen's own asset); [isEnabled] is false when nothing can be played yet. */
    data class Play(val asset: Asset?, val isEnabled: Boolean = true, val hasConsent: Boolean = false) : Action

    /** Opens the season and episode of [asset]. */
    data class SeasonAndEpisode(val asset: Asset?) : Action

    /** Plays the trailer of [asset]. */
    data class PlayTrailer(val asset: Asset?, val isVisible: Boolean = false) : Action

    /** Adds [asset] to or removes it from the favourites; [isFavorite] is its current flag. */
    data class Favorite(val asset: MediaAsset?, val isFavorite: Boolean) : Action

    /** Shares [asset]. */
    data class Share(val asset: Asset) : Action

    /** Starts or pauses the download of [asset]. */
    data class Download(val asset: MediaAsset) : Action

    /** Plays through the partner provider of [type]. */
    data class ExternalContentPlay(val type: ContentProviderMetadata) : Action

    data object WatchForFree : Action
    data object Subscribe : Action
    data object RestrictedContentPlay : Action
    data object Login : Action
    data object ComingSoon : Action
}
