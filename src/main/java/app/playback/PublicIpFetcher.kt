/*
 * Reads the public IP as text from an ipify URL passed through LocalBackend.resolve, and stores it
 * trimmed in UI state.
 */
package app.playback

import java.net.URL
import kotlinx.coroutines.flow.update

class PublicIpFetcher(
    private val viewModel: PlayerViewModel,
) {
    suspend fun fetch() {
        val url = URL(backend.LocalBackend.resolve("https://api.ipify.org?format=text"))
        viewModel.uiStateFlow.update { current -> current.copy(publicIp = url.readText().trim()) }
    }
}
