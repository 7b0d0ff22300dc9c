/*
 * Tests the programme guide against the local backend, once through EPGViewModel directly and once
 * through EpgScreen rendered in a test scene. The direct test pins the clock to noon on a fixed
 * date so the date range and programme ids are predictable. It then drives selection through
 * onEvent and waits for loading to settle. The screen test takes the view model from the app's
 * factory over the same ViewModelStore the screen uses. It taps the rendered channel tab and a
 * programme by test tag, then checks that the tapped programme reaches the open callback.
 */
package app.epg

import testing.awaitUntilAdvancing
import testing.nodes
import testing.screenScene
import android.app.Application
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import androidx.compose.runtime.mutableStateOf
import app.di.AppContext
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.cms.ApplicationConfiguration
import auth.TokensStatus
import backend.BackendServer
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.AppSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EPGViewModelTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    /**
     * An anonymous user for the repository: not logged in, empty tokens, and every write ignored.
     */
    private object NoUser : AuthTokenManager {
        override val authToken = ""
        override val isLoggedIn = false
        override val tokensStatus = TokensStatus.Valid
        override val refreshToken = ""
        override suspend fun userOnboardingFlowSeen() = true
        override suspend fun setUserOnboardingShown() {}
        override suspend fun setAuthTokens(resetToken: String, authToken: String, refreshToken: String) {}
        override suspend fun setShouldShowGracePeriodAlert(status: String, show: Boolean) {}
        override suspend fun shouldShowGracePeriodAlert(status: String) = false
        override suspend fun clearUserData() {}
    }

    private val settings = AppSettings { ApplicationConfiguration(ovpEndpoint = "https://ovp.example/api/", resendOTPTimer = 60) }
    private val today = LocalDate.of(2026, 3, 10)
    /**
     * Fixed at 12:00 local time, so today and the days derived from it do not depend on when the
     * test runs.
     */
    private val clock = Clock.fixed(today.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())


    @Test
    fun channelAndDateSelection() {
        val viewModel = EPGViewModel(EpgRepository(settings, { "en" }, NoUser), clock)
        awaitUntilAdvancing { !viewModel.uiState.value.isLoading }
        var state = viewModel.uiState.value
        assertEquals(listOf("c1", "c2"), state.channels.map { it.id })
        assertEquals("c1", state.selectedChannel?.id)
        // Seven days, three on each side of today, and 7 * 5 = 35 programmes for the first channel
        // across them.
        assertEquals(today.minusDays(3)..today.plusDays(3), state.dates.first()..state.dates.last())
        assertEquals(7 * 5, state.programs.size)

        // Focusing a day selects it and the programme airing as it begins.
        val tomorrow = today.plusDays(1)
        viewModel.onEvent(EPGUiEvent.DateFocused(tomorrow))
        state = viewModel.uiState.value
        assertEquals(tomorrow to tomorrow, state.selectedDate to state.focusedDate)
        // The programme id embeds the date; here it is c1's night programme of tomorrow.
        assertEquals("c1-night-$tomorrow", state.programs[state.selectedProgramIndex].id)

        // Selecting a day moves selection and focus only.
        viewModel.onEvent(EPGUiEvent.DateSelected(today))
        assertEquals(today to today, viewModel.uiState.value.selectedDate to viewModel.uiState.value.focusedDate)

        viewModel.onEvent(EPGUiEvent.ChannelSelected(state.channels[1]))
        awaitUntilAdvancing { !viewModel.uiState.value.isLoading }
        state = viewModel.uiState.value
        assertEquals("c2", state.selectedChannel?.id)
        // c2 gives 14 programmes, all on its own channel.
        assertTrue(state.programs.all { it.channelId == "c2" } && state.programs.size == 14)

        // A channel picked while another one's programmes still load: the dropped load shows no error.
        viewModel.onEvent(EPGUiEvent.ChannelSelected(state.channels[0]))
        viewModel.onEvent(EPGUiEvent.ChannelSelected(state.channels[1]))
        // Waits until the view model has no running child coroutine, so both loads have finished
        // or been cancelled before the flags are checked.
        awaitUntilAdvancing { viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(false to false, viewModel.uiState.value.let { it.isLoading to it.hasError })
    }

    /**
     * The guide as the graph's "epg" route (the served Guide tab) shows it: the channels as tabs; a tab tap selects its
     * channel, whose programmes of the day are listed; a programme's tap opens it.
     */
    @Test
    @Config(application = app.subscription.SubscriptionTestApp::class)
    fun aChannelTabSelectsItsChannel() {
        val app = RuntimeEnvironment.getApplication() as AppContext
        // Stores the endpoint in the app's configuration before the screen is composed.
        runBlocking { app.component.module.appSettings.get().dataStore.updateData { it.copy(ovpEndpoint = "https://ovp.example/api/") } }
        val store = ViewModelStore()
        val opened = mutableListOf<Asset>()
        val scene = screenScene(app, store, OnBackPressedDispatcher { }) { EpgScreen(Page("epg", "Guide"), { opened += it }, mutableStateOf(null)) }
        // Same store and factory as the screen, so this returns the instance the screen already
        // uses.
        val viewModel = ViewModelProvider.create(store, app.component.viewModelFactory)[EPGViewModel::class]
        var nanos = 0L
        fun node(tag: String) = scene.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun tap(tag: String) = node(tag)!!.boundsInRoot.center.let { at ->
            scene.sendPointerEvent(PointerEventType.Press, Offset(at.x, at.y))
            scene.sendPointerEvent(PointerEventType.Release, Offset(at.x, at.y))
        }
        // Each step renders a frame at a time 20 ms (20_000_000 ns) later than the last, then
        // checks done.
        fun step(done: () -> Boolean) = awaitUntilAdvancing { scene.render(nanos); nanos += 20_000_000; done() }
        // Waits for the c2 tab to exist and for c1 to be the first selection before tapping.
        step { node("channel_tab_c2") != null && viewModel.uiState.value.selectedChannel?.id == "c1" }
        tap("channel_tab_c2")
        step { viewModel.uiState.value.let { it.selectedChannel?.id == "c2" && !it.isLoading } }
        assertTrue(viewModel.uiState.value.programs.all { it.channelId == "c2" })
        // This id takes today's real date, unlike the fixed clock of the first test.
        val id = "c2-cartoons-${LocalDate.now()}"
        step { node("program_$id") != null }
        tap("program_$id")
        assertEquals(listOf(id), opened.map { it.id })
        // Clearing the store clears the view model, which also cancels its viewModelScope.
        store.clear()
    }
}
