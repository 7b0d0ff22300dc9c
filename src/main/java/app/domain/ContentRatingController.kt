/*
 * Turns preference-change callbacks into a cold flow. Each collector registers its own listener,
 * gets the new family_mode value on each change, and unregisters when its collection ends.
 */
package app.domain

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Each change of the family-mode switch the user sets (the "family_mode" preference). */
class ContentRatingController(private val preferences: SharedPreferences) {
    /**
     * No value is sent at collection start, only after family_mode changes.
     */
    val safeModeFlow: Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == FAMILY_MODE) trySend(prefs.getBoolean(FAMILY_MODE, false))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private companion object {
        const val FAMILY_MODE = "family_mode"
    }
}
