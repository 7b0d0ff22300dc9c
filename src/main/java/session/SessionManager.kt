package session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The session as the detail screens see it: the browsed section's title and whether the content
 * shown must be loaded again (set when the user's entitlements change).
 */
class SessionManager : TitleSource() {
    private val refresh = MutableStateFlow(false)
    val refreshRequired: StateFlow<Boolean> = refresh

    fun setRefreshRequired(required: Boolean) {
        refresh.value = required
    }

    private val downloadPreferences = MutableStateFlow(DownloadPreferences())

    /** The user's download settings (Wi-Fi only or not). */
    val preferences: StateFlow<DownloadPreferences> = downloadPreferences
}
