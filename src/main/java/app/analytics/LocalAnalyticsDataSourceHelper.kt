package app.analytics

import android.content.SharedPreferences
import app.activation.MainEvent
import app.di.firebaseTracker
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

/** Sends the view models' analytics events on (Firebase); keeps on the device which first-time events went out. */
class LocalAnalyticsDataSourceHelper(private val preferences: SharedPreferences) {
    suspend fun save(event: MainEvent.AnalyticsEvent) {
        firebaseTracker().trackEvent {
            eventName = event.name
            event.properties.forEach { (key, value) -> add(key, value) }
        }
    }

    /** Keeps the first start of watching on this device, once: the content and the packages. */
    suspend fun logFirstStartWatchEvent(packageType: PackageType, premiumContentType: PremiumContentType, content: () -> MediaAsset) {
        if (preferences.getBoolean(FIRST_WATCH_KEY, false)) return
        preferences.edit().putBoolean(FIRST_WATCH_KEY, true).apply()
        val asset = content()
        save(MainEvent.AnalyticsEvent("first_start_watch", mapOf("content_id" to asset.id, "package_type" to packageType.toString(), "content_package" to premiumContentType.packageType.toString())))
    }

    private companion object {
        const val FIRST_WATCH_KEY = "first_start_watch_logged"
    }
}
