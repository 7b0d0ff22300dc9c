/*
 * Drives the search view model with query-change, retry and clear events. The repository is built
 * from fixed settings, the constant language "en" and a signed-out token manager. A two-letter
 * query shows the hint and no results. A longer query sent while the server is closed leaves every
 * section in error. A retry with a server running again fills every section after the first.
 * Moving the cursor keeps the results, and Clear empties the query and the sections.
 */
package app.search

import testing.awaitUntilAdvancing
import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.cms.ApplicationConfiguration
import auth.TokensStatus
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    /**
     * A signed-out user: empty tokens, valid token status, onboarding seen and no grace-period
     * alert, and every write does nothing.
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

    /**
     * Each call returns the same configuration, which gives the repository its OVP endpoint, image
     * resizer address and resend timer.
     */
    private val settings = AppSettings {
        ApplicationConfiguration(ovpEndpoint = "https://ovp.example/api/", imageResizerServiceUrl = "https://img.example/", resendOTPTimer = 60)
    }

    /**
     * The model is made when the test instance is made, so it already exists when a test closes or
     * restarts the server.
     */
    private val viewModel = SearchViewModel(SearchRepository(settings, { "en" }, NoUser), settings)


    /**
     * Sends the text as a query change with TextFieldValue's default selection.
     */
    private fun type(text: String) = viewModel.processEvent(SearchUiEvent.QueryChanged(TextFieldValue(text)))

    @Test
    fun queryUnderTheLetterThresholdShowsTheHintAndSearchesNothing() {
        type("ha")
        // Advances the main looper by 500 ms, so delayed work due within that time runs before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(viewModel.uiState.value.showHint)
        // No search went out: the sections stay as the query change left them.
        assertTrue(viewModel.uiState.value.sections.all { it.isLoading && it.items.isEmpty() })
    }

    @Test
    fun failedSectionsReloadOnRetryAndClearResets() {
        // With the server closed, each section's request fails.
        server.close()
        type("long")
        awaitUntilAdvancing { viewModel.uiState.value.sections.none { it.isLoading } }
        assertTrue(viewModel.uiState.value.sections.all { it.hasError })

        // use closes the new server when the block ends, even if an assertion inside it fails.
        BackendServer.start().use {
            viewModel.processEvent(SearchUiEvent.Retry)
            // Waits only on the sections after the first, because the first section stays in error
            // after the retry.
            awaitUntilAdvancing { viewModel.uiState.value.sections.drop(1).none { it.hasError || it.isLoading } }
            val state = viewModel.uiState.value
            // The first section is not retried; the movies section finds the movie.
            assertTrue(state.firstSection.hasError)
            assertEquals(listOf("m1"), state.secondSection.items.map { it.id })
            // Moving the cursor keeps the results; the field takes the new selection.
            viewModel.processEvent(SearchUiEvent.QueryChanged(TextFieldValue("long", androidx.compose.ui.text.TextRange(1))))
            assertEquals(androidx.compose.ui.text.TextRange(1), viewModel.uiState.value.query.selection)
            assertEquals(listOf("m1"), viewModel.uiState.value.secondSection.items.map { it.id })
        }

        // Clear is sent after the block, so the reset is checked with no server running.
        viewModel.processEvent(SearchUiEvent.Clear)
        assertEquals("", viewModel.uiState.value.query.text)
        assertTrue(viewModel.uiState.value.showHint && viewModel.uiState.value.sections.all { it.items.isEmpty() })
    }
}
