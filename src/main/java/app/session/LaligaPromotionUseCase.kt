package app.session

import app.api.SessionClient
import app1001.common.domain.model.cms.ApplicationStatus
import backend.LocalBackend
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * The application's status as Accedo One reports it for the application key
 * (GET {base}/application/status: ACTIVE or MAINTENANCE). An unreadable answer gives ERROR.
 */
class LaligaPromotionUseCase(private val session: SessionClient, private val ioDispatcher: CoroutineDispatcher) {
    suspend fun applicationStatus(): ApplicationStatus = withContext(ioDispatcher) {
        runCatching {
            val request = Request.Builder()
                .url(LocalBackend.resolve("${session.baseUrl}/application/status"))
                .header("X-Application-Key", session.appKey)
                .build()
            session.httpClient.newCall(request).execute().use { response ->
                check(response.isSuccessful) { "status ${response.code}" }
                ApplicationStatus.valueOf(JSONObject(response.body!!.string()).getString("status"))
            }
        }.getOrDefault(ApplicationStatus.ERROR)
    }
}
