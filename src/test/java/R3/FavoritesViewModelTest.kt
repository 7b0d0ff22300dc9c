package R3

import testing.awaitUntilAdvancing
import android.app.Application
import app.favorite.FavoriteRepository
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import auth.TokensStatus
import backend.BackendServer
import kotlinx.coroutines.flow.flowOf
import mapper.FavoriteItemMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesViewModelTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    private class Tokens(override val authToken: String) : AuthTokenManager {
        override val isLoggedIn = authToken.isNotEmpty()
        override val tokensStatus = TokensStatus.Valid
        override val refreshToken = ""
        override suspend fun userOnboardingFlowSeen() = true
        override suspend fun setUserOnboardingShown() {}
        override suspend fun setAuthTokens(resetToken: String, authToken: String, refreshToken: String) {}
        override suspend fun setShouldShowGracePeriodAlert(status: String, show: Boolean) {}
        override suspend fun shouldShowGracePeriodAlert(status: String) = false
        override suspend fun clearUserData() {}
    }

    private fun viewModel(token: String) = FavoritesViewModel(
        Page(id = "my-content", title = "My Content"),
        FavoriteRepository({ null }, "en", Tokens(token)),
        FavoriteItemMapper { ApplicationConfiguration(imageResizerServiceUrl = "https://img.example/", resendOTPTimer = 60) },
        flowOf(PackageType.Free),
    )


    @Test
    fun listsTheFavouritesAndEditModeRemovesATappedOne() {
        val viewModel = viewModel("token-u1")
        awaitUntilAdvancing { !viewModel.uiState().value.isLoading }
        val item = viewModel.uiState().value.sections.single().items.single()
        assertEquals("m1" to "The Long Road", item.id to item.title)

        viewModel.toggleEditing()
        viewModel.onItemClick(item)
        awaitUntilAdvancing { viewModel.uiState().value.sections.isEmpty() }
        // The removal is the gateway's: a new screen finds no favourites.
        val again = viewModel("token-u1")
        awaitUntilAdvancing { !again.uiState().value.isLoading }
        assertTrue(again.uiState().value.sections.isEmpty() && !again.uiState().value.hasError)
    }
}
