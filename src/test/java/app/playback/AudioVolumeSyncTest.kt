/*
 * Drives AudioVolumeSync against the test AudioManager. While a muted ad plays, the sync should
 * drop the music stream to 0 and keep the previous level in saved. Once the ad stops, a second run
 * should put that level back.
 */
package app.playback

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The player's music stream during ads: silenced while a muted ad plays, the user's level back after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioVolumeSyncTest {
    @Test
    fun mutedAdSilencesTheMusicStreamAndTheLevelComesBackAfterIt() {
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A nonzero starting level, so the saved value and the restored value can both be told
        // apart from 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val state = mutableStateOf(PlayerViewState(adPlaying = true, adMute = true))
        val saved = mutableIntStateOf(0)
        // Each sync builds a new AudioVolumeSync over the same state and saved holder and runs it
        // on Unconfined, so it starts at once on the calling thread.
        fun sync() = AudioVolumeSync(audio, state, saved, null).invoke(CoroutineScope(Dispatchers.Unconfined), null)

        sync()
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(7, saved.intValue)
        // Only adPlaying changes; adMute stays true.
        state.value = state.value.copy(adPlaying = false)
        sync()
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
