package app.favorite

import app1001.common.service.login.model.AddRemoveFavoriteResponse
import app1001.common.service.login.model.FavoriteItem
import app1001.common.domain.model.Asset
import app1001.common.domain.model.account.AuthTokenManager
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import network.createHttpClient
import timber.log.Timber

/**
 * Repository of all network calls related to favorites.
 */
class FavoriteRepository(
	sessionTokenProvider: () -> Any?,
	private val localeCode: String,
	authTokenManager: AuthTokenManager,
) {
	private val apiClient: HttpClient =
		createHttpClient(
			"https://api-gateway.example/",
			mapOf(
				"User-Agent" to "ExampleApp/" + "2.27.0",
				"x-os" to "Android",
			),
			authTokenManager,
			sessionTokenProvider
		)

	/**
	 * Reads the provider once at construction; if it throws or returns null, the token starts
	 * empty.
	 */
	private var sessionToken: String =
		runCatching {
			sessionTokenProvider()
		}
		.getOrNull() as String?
		   ?: ""

	init
	{
		// Keeps asking the provider for a session token while none is known yet.
		CoroutineScope(Dispatchers.IO)
			.launch {
				flow {
					// With a token already known, the stored token is emitted again and the
					// provider is not called.
					if (sessionToken.isEmpty())

						emit(
							sessionTokenProvider()
						)
				 	else

						emit(
							sessionToken
						)
				}
					.retry {
						Timber.e(it)

						// Only a thrown exception is retried, every 750 ms without limit while the
						// token is empty. A provider returning null completes the flow with an
						// empty token.
						if (sessionToken.isEmpty())
						{
							delay(
								750
							)
							true
						} else
							false
					}
					.catch {
						Timber.e(it)
					}
					.collect {
						// Any non-String value stores an empty token.
						sessionToken = it as? String ?: ""
					}
			}
	}

	suspend fun isSuccessful(): Boolean
	{
		val response =
			apiClient.delete {
				// No path or parameters are added to this request.
				url {
				}
			}
		val statusCode = response.status.value

		// Any 2xx status counts as success, e.g. 204 gives true.
		return statusCode in 200..299
	}


	suspend fun addFavorite(programme: String): AddRemoveFavoriteResponse
	{
		val response =
			apiClient.put {
				url {
					parameter("programmeGuid", programme)
				}
			}

		return response.body<AddRemoveFavoriteResponse>()
	}


	suspend fun removeFavorite(programme: String): AddRemoveFavoriteResponse
	{
		val response =
			apiClient.delete {
				url {
					parameter("programmeGuid", programme)
				}
			}

		return response.body<AddRemoveFavoriteResponse>()
	}


	suspend fun getFavorites(): List<FavoriteItem>
	{
		val response =
			apiClient.get {
				url {
					parameter("locale", localeCode)
				}
			}

		return response.body<List<FavoriteItem>>()
	}

	private val changes = MutableSharedFlow<AddRemoveFavoriteResponse>(extraBufferCapacity = 16)

	/** Each favourite stored through [setFavorite]: the programme and its new flag. */
	val favoriteChanges: SharedFlow<AddRemoveFavoriteResponse> = changes.asSharedFlow()

	/** The user's favourites, read from the gateway on each collection. */
	val favorites: Flow<List<FavoriteItem>> = flow { emit(getFavorites()) }

	/** Adds or removes [asset] as the flag says and tells [favoriteChanges] the gateway's answer. */
	suspend fun setFavorite(asset: Asset, favorite: Boolean)
	{
		val response = if (favorite) addFavorite(asset.id) else removeFavorite(asset.id)
		changes.emit(response)
	}

	/** [setFavorite] from a caller outside a coroutine (the details' action handler): runs on the repository's own scope. */
	fun updateFavorite(asset: Asset, favorite: Boolean)
	{
		updates.launch { setFavorite(asset, favorite) }
	}

	private val updates = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
