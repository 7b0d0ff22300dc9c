/*
 * Holds the app-wide settings as one immutable, serializable value. Every property except
 * resendOTPTimer has a default, so a configuration can be built or decoded from partial data,
 * while resendOTPTimer must always be given. The companion supplies EMPTY as a ready fallback
 * instance built from those defaults.
 */
package app1001.common.domain.model.cms

import app1001.common.domain.model.Localization
import app1001.common.domain.model.login.CountryCode
import kotlinx.serialization.Serializable

/**
 * When kotlinx.serialization decodes this class, a key missing from the input takes the
 * constructor default; a missing resendOTPTimer has no default and makes decoding fail. By
 * default, properties still equal to their defaults are left out when encoding.
 */
@Serializable
data class ApplicationConfiguration(
    val appName: String = "",
    val ovpPageSize: Int = 25,
    val searchMinimumLetterThreshold: Int = 3,
    val searchInvokeTimeoutMillis: Long = 150,
    val imageResizerServiceUrl: String = "",
    val playbackContinueWatchingUpdateInterval: Int = 55,
    val continueWatchingProgressPercentage: Int = 95,
    val brightcoveAccountId: String = "",
    val brightcovePolicyKey: String = "",
    val jumpTvAppKey: String = "",
    val jumpTvEndpointUrl: String = "",
    val ovpEndpoint: String = "",
    val colorPalette: Map<String, Int> = emptyMap(),
    val availableLocales: List<LocaleData> = emptyList(),
    val startingPageId: String = "",
    val startingPageLoggedInId: String = "",
    val topNavigationRoutes: List<TopNavigationMenu> = emptyList(),
    val localization: Localization = Localization.EMPTY,
    val subNavigationRoutes: List<SubNavigationRoute> = emptyList(),
    val playbackBookmarkUpdateInterval: Long = 15,
    val googleImaCustomVast: String = "",
    val carouselDisplayLimit: Int = 15,
    val searchEnabled: Boolean = true,
    val recommendationsEnabled: Boolean = true,
    val middlewareServiceUrl: String = "",
    val countryDataList: List<CountryCode> = emptyList(),
    val minRequiredVersionAndroidTV: String = "",
    val minRequiredVersionAndroid: String = "",
    val storeUrlAndroid: String = "",
    val storeUrlAndroidTV: String = "",
    val favoritesServiceUrl: String = "",
    val deliveryRuleId: String = "",
    val timeoutForRefreshingHomepage: Int = 3600,
    val sideLoadCheckEnabled: Boolean = false,
    val sideLoadDialogDismissible: Boolean = true,
    val continueWatchingBaseUrl: String = "",
    val resendOTPTimer: Int,
    val specialPagesEntries: SpecialPagesEntries = SpecialPagesEntries(),
    val timeDelayToShowSkipIntro: Int = 0,
    val skipIntroDisplayInterval: Int = 0,
    val skipNextEpisodeCountdownTimer: Int = 0,
    val skipNextEpisodeCountDownDelay: Int = 0,
    val cuePointsFallback: String = "",
    val androidSubscriptionPlansScreenV3: SubscriptionOptions = SubscriptionOptions(),
    val tvSubscriptionQrCode: String = "",
    val enableSubscriptionFlow: Boolean = false,
    val customIntroEnabled: Boolean = false,
    val includeAudio: Boolean = false,
    val introFileAndroid: String = "",
    val introAudioFileAndroid: String = "",
    val blockVpnConnections: Boolean = false,
    val vpnErrorBarDisableAfter: Long = 10,
    val enableSafeMode: Boolean = false,
    val introAsset: IntroAsset = IntroAsset(),
    val ratingPromptThreshold: Float = 0.2F,
    val laligaOfferVisibilityFlag: Boolean = false,
) {
    // Keeps one shared fallback configuration that callers can reach without decoding any input.
    companion object {

        /**
         * Uses every constructor default and sets only resendOTPTimer, to 600, because that
         * parameter has none; for example, EMPTY.ovpPageSize is 25 and EMPTY.searchEnabled is
         * true. Since this is a data class, copy() can derive variants from it.
         */
        val EMPTY = ApplicationConfiguration(
            resendOTPTimer = 600
        )

    }
}
