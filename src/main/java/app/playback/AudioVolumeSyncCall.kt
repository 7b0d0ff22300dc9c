package app.playback

import android.media.AudioManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * AudioVolumeSync as PlayerRootContent's effect runs it, with the collected player state: one
 * pass of its body (mute the music stream for a muted ad, else restore [savedVolume]).
 */
fun AudioVolumeSync(audioManager: AudioManager, state: State<PlayerViewState>, savedVolume: MutableIntState): suspend (CoroutineScope) -> Unit =
    { _ -> AudioVolumeSync(audioManager, state as MutableState<*>, savedVolume, null).invokeSuspend(Unit) }
