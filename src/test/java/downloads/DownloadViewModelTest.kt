/*
 * Drives DownloadViewModel over a DownloadManager that the test also calls directly. It checks
 * that started downloads are listed in order and that a pause made on the manager reaches the
 * list. It also checks that a text filter narrows the visible list, that clearing it brings every
 * item back, and that starting a paused item again resumes it. State changes arrive
 * asynchronously, so awaitUntil advances the main looper in 20 ms steps.
 */
package downloads

import android.app.Application
import android.os.Looper
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadViewModelTest {
    private val manager = DownloadManager()
    private val viewModel = DownloadViewModel(manager)

    /**
     * Deadline of 10 s; idleFor moves Robolectric's clock forward, and the sleep lets other
     * threads run.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * Pairs each visible id with its state; any item that is not a movie is cast to an episode.
     */
    private fun states() = viewModel.state.value.visibleDownloads.map {
        it.id to ((it as? DownloadItemMovie)?.state ?: (it as DownloadItemEpisode).state)
    }

    @Test
    fun addsPausesAndListsDownloadsWithAFilter() {
        viewModel.onEvent(DownloadStartEvent(DownloadItemMovie("m1", title = "The Long Road")))
        // Each start runs on its own coroutine: the second waits for the first, so the list's order is known.
        awaitUntil { viewModel.state.value.downloads.size == 1 }
        viewModel.onEvent(DownloadStartEvent(DownloadItemEpisode("s1-1-1", title = "The Storm", showId = "s1")))
        awaitUntil { viewModel.state.value.downloads.size == 2 }
        assertEquals(listOf("m1" to DownloadState.Downloading, "s1-1-1" to DownloadState.Downloading), states())

        // A detail screen pauses through the same manager; the list follows.
        manager.pause("m1")
        awaitUntil { states().first().second == DownloadState.Paused }

        viewModel.onEvent(DownloadFilterEvent("storm"))
        // "storm" keeps "The Storm" and drops "The Long Road".
        assertEquals(listOf("s1-1-1" to DownloadState.Downloading), states())
        viewModel.onEvent(DownloadClearEvent)
        // After clearing, both downloads are visible again.
        assertEquals(2, states().size)

        // Starting a paused download again resumes it.
        viewModel.onEvent(DownloadStartEvent(viewModel.state.value.downloads.first()))
        awaitUntil { states().first().second == DownloadState.Downloading }
    }
}
