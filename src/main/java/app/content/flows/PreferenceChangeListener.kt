package app.content.flows

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/** Sends the key of each changed preference of [repository] into the flow's [scope]. */
class PreferenceChangeListener(
    val repository: CmsRepository,
    private val scope: ProducerScope<Any?>,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        scope.trySend(key)
    }
}
