package app.control

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's stored preferences; here the content base URL kept from the first configuration load. */
class AppComponents(val dataStore: DataStore<Preferences>) {
    val baseUrlKey: Preferences.Key<String> = stringPreferencesKey("base_url")

    /** The stored base URL, empty while none is stored. */
    val baseUrl: Flow<String> = dataStore.data.map { it[baseUrlKey].orEmpty() }

    /** Forgets everything stored (the user's data is cleared). */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /** Whether the user hid the grace-period alert of the plan banner (false until hidden). */
    val gracePeriodAlertHidden: Flow<Boolean> = dataStore.data.map { it[gracePeriodAlertHiddenKey] ?: false }

    suspend fun loadFlag(): Boolean = gracePeriodAlertHidden.first()

    suspend fun hideGracePeriodAlert() {
        dataStore.edit { it[gracePeriodAlertHiddenKey] = true }
    }

    private val gracePeriodAlertHiddenKey get() = booleanPreferencesKey("grace_period_alert_hidden")
}
