/*
 * Checks FavoriteRepository's add, list and remove calls against the local backend, with Tokens
 * supplying the auth token. repository() builds one with a fixed session id supplier, locale "ar"
 * and a given token, so a test can pass in a different token. Failures are checked only as thrown
 * exceptions, through runCatching.
 */
package app.favorite

import android.app.Application
import app1001.common.domain.model.Show
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.cms.ApplicationConfiguration
import auth.TokensStatus
import backend.BackendServer
import kotlinx.coroutines.runBlocking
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
class FavoriteRepositoryTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    private class Tokens(override val authToken: String) : AuthTokenManager {
        // Any non-empty token counts as logged in.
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

    private fun repository(token: String = "token-u2") = FavoriteRepository({ "session-1" }, "ar", Tokens(token))

    @Test
    fun addsListsAndRemovesAFavorite() = runBlocking {
        val favorites = repository()
        assertEquals(emptyList<Any>(), favorites.getFavorites())
        assertTrue(favorites.addFavorite("s1").isFavorite)
        val item = favorites.getFavorites().single()
        // The expected name is the Arabic one, matching the "ar" locale passed to the repository.
        assertEquals("أضواء المرفأ", item.name)
        val asset = FavoriteItemMapper { ApplicationConfiguration(imageResizerServiceUrl = "https://img.example/", resendOTPTimer = 60) }.toMediaAsset(item)
        // The favourite maps to a Show that is flagged as favourite and has three images.
        assertTrue(asset is Show && asset.isFavorite && asset.images.size == 3)
        assertEquals(false, favorites.removeFavorite("s1").isFavorite)
        assertEquals(emptyList<Any>(), favorites.getFavorites())
    }

    @Test
    fun unknownProgrammeOrUserOrNoServerThrows() = runBlocking {
        // An unknown id, a token the backend rejects, and a closed server each make the call
        // throw.
        assertTrue(runCatching { repository().addFavorite("nope") }.isFailure)
        assertTrue(runCatching { repository("stolen").getFavorites() }.isFailure)
        server.close()
        assertTrue(runCatching { repository().getFavorites() }.isFailure)
    }
}
