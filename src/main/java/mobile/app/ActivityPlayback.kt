package mobile.app

import app.activation.ActivationViewModel
import app.cast.CastDelegate
import app.di.loadMediaTokenCoroutine
import app1001.common.domain.model.Media
import castmodel.CastUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The main activity's parts under the names the first commit's play event (ContainerEffectHandler
// kind 12) gives them: its cast session, its view model, and casting a media with or without its token.

val Mobile1001Activity.castViewModel: CastDelegate get() = castLazy.value as CastDelegate

val Mobile1001Activity.mainViewModel: ActivationViewModel get() = viewModel

val CastDelegate.castState: StateFlow<CastUiState> get() = stateHolder

fun Mobile1001Activity.castMedia(castViewModel: CastDelegate, media: Media, token: String?) = playMedia(castViewModel, media, token)

suspend fun Mobile1001Activity.loadAndCastMedia(media: Media, castViewModel: CastDelegate) = loadMediaTokenCoroutine(this, media, castViewModel)

/** What the player is launched with: the colours of its [theme] by name (KEY_ARG_THEME); none is set, so the player keeps its own. */
data class PlaybackUiState(val theme: Map<String, String> = emptyMap())

private val playback = MutableStateFlow(PlaybackUiState())

val ActivationViewModel.playbackState: StateFlow<PlaybackUiState> get() = playback
