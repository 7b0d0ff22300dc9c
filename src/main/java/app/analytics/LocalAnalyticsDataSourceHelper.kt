package app.analytics

import android.content.SharedPreferences
import app.activation.MainEvent
import org.json.JSONObject

/** Keeps analytics events on the device (one JSON line each) until they are sent on. */
class LocalAnalyticsDataSourceHelper(private val preferences: SharedPreferences) {
    suspend fun save(event: MainEvent.AnalyticsEvent) {
        val line = JSONObject().put("name", event.name).put("properties", JSONObject(event.properties)).toString()
        val stored = preferences.getString(KEY, "").orEmpty()
        preferences.edit().putString(KEY, if (stored.isEmpty()) line else stored + "\n" + line).apply()
    }

    private companion object {
        const val KEY = "pending_analytics_events"
    }
}
