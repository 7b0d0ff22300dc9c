package app.domain

import android.content.Context
import android.telephony.TelephonyManager
import app.activation.MainEvent
import app.control.AppSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Region check and the way to sign-in. The device is geo-blocked when the country of its mobile
 * network is known and is not one of the countries the configuration serves (countryDataList).
 * proceedToLogin sends the sign-in route to [routes].
 */
class SettingsObserver(private val context: Context, private val appSettings: AppSettings) {
    val routes = MutableSharedFlow<String>(extraBufferCapacity = 1)

    suspend fun isGeoBlocked(): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val country = telephony.networkCountryIso.orEmpty()
        if (country.isEmpty()) return false
        val served = appSettings.configuration.first().countryDataList.map { it.alphaCode }
        return served.isNotEmpty() && served.none { it.equals(country, ignoreCase = true) }
    }

    suspend fun proceedToLogin(event: MainEvent.ProceedToLogin) {
        routes.emit("sign-in?proceed_to_subscription=false&back_to_content_details=${event.backToContentDetails}&asset_id=${event.assetId}")
    }
}
