package app.analytics

import android.content.SharedPreferences
import app.activation.MainEvent
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import org.json.JSONObject

/** Keeps analytics events on the device (one JSON line each) until they are sent on. */
class LocalAnalyticsDataSourceHelper(private val preferences: SharedPreferences) {
    suspend fun save(event: MainEvent.AnalyticsEvent) {
        val line = JSONObject().put("name", event.name).put("properties", JSONObject(event.properties)).toString()
        val stored = preferences.getString(KEY, "").orEmpty()
        preferences.edit().putString(KEY, if (stored.isEmpty()) line else stored + "\n" + line).apply()
    }

    /** Keeps the first start of watching on this device, once: the content and the packages. */
    suspend fun logFirstStartWatchEvent(packageType: PackageType, premiumContentType: PremiumContentType, content: () -> MediaAsset) {
        if (preferences.getBoolean(FIRST_WATCH_KEY, false)) return
        preferences.edit().putBoolean(FIRST_WATCH_KEY, true).apply()
        val asset = content()
        save(MainEvent.AnalyticsEvent("first_start_watch", mapOf("content_id" to asset.id, "package_type" to packageType.toString(), "content_package" to premiumContentType.packageType.toString())))
    }

    private companion object {
        const val KEY = "pending_analytics_events"
        const val FIRST_WATCH_KEY = "first_start_watch_logged"
    }
}
