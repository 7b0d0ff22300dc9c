/*
 * Wires the view model's player and connection state flows to collectors running in
 * viewModelScope, and triggers readiness and data loading. It then derives the loading, trailer
 * and live flags from the current media.
 */
package app.playback

import Va.S_2
import androidx.lifecycle.viewModelScope
import app.activation.StateMapFlow
import app.cast.CastStateMapFlow
import app.di.AppContext
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Trailer
import app1001.common.domain.model.TrailerMedia
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

internal suspend fun VideoPlayerViewModel.setupMedia(appContext: AppContext) {
    // distinctUntilChanged drops repeated mapped values, so the collector only runs when the
    // mapped value changes.
    val assetFlow = StateMapFlow(playerState.asStateFlow(), 5).distinctUntilChanged()
    PlayerStateCollectingFlow(assetFlow, this, 2).launchIn(viewModelScope)

    // onReady and loadPlaybackData are called after the first collector has been launched.
    onReady()
    loadPlaybackData()

    val connectionFlow = CastStateMapFlow(connectionState, 1).distinctUntilChanged()
    PlayerStateCollectingFlow(connectionFlow, this, 0).launchIn(viewModelScope)

    val mediaFlow = StateMapFlow(playerState.asStateFlow(), 4).distinctUntilChanged()
    S_2(mediaFlow, this, appContext, 1).launchIn(viewModelScope)

    // isLoading stays true while no media is set. A TrailerMedia, or media whose asset is a
    // Trailer, sets isTrailer. isLive is false unless the asset is a Movie that reports live.
    playerState.update { state ->
        val media = state.media
        val movie = state.media?.asset as? Movie
        state.copy(
            isLoading = media == null,
            isTrailer = media is TrailerMedia || media?.asset is Trailer,
            isLive = movie?.isLive() ?: false,
        )
    }
}
