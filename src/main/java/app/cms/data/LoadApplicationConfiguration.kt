/*
 * Builds the app's ApplicationConfiguration from the CMS repository and stores it. Settings and
 * config assets are fetched first, each with a default if the fetch fails. The base URL comes from
 * the preferences store, and the remote value is saved only when nothing is stored yet. Four loads
 * then run in parallel with one shared Predicate, while the landing theme page loads on the
 * calling coroutine. The results, plus several JSON strings from the settings, go into one
 * configuration object that is saved and returned. Any exception in the whole block is logged, and
 * the last stored configuration is returned in its place.
 */
package app.cms.data

import androidx.datastore.preferences.core.edit
import app.api.fetchRawLocales
import sdk.Session2 as Predicate
import app.control.serializer.ConfigAssets
import app.control.serializer.RawConfig
import app.control.serializer.VisibilityFlags
import app.json.ThemeMapper
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.EntitledPage
import app1001.common.domain.model.cms.IntroAsset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.cms.SubscriptionOptions
import app1001.common.domain.model.login.CountryCodeList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.jsonObject
import timber.log.Timber

/**
 * The work runs inside its own coroutineScope, so the async children belong to that inner scope
 * and not to the receiver. If any child fails, its siblings are cancelled and coroutineScope
 * rethrows the error, which the outer runCatching turns into the stored-configuration fallback.
 */
internal suspend fun CoroutineScope.loadApplicationConfiguration(
    repository: CmsRepository
): ApplicationConfiguration {

    return runCatching { coroutineScope {

        // A failed settings fetch does not abort the load: a default RawConfig is used, and every
        // field read below comes from its defaults.
        val rawConfig = repository.fetchSettings()
            .getOrElse { RawConfig() }

        // A failed fetch here leaves both intro file fields of IntroAsset as empty strings.
        val configAssets = repository.fetchApplicationConfiguration()
            .getOrElse { ConfigAssets("", "") }

        // Prefer the stored base URL; when none is stored yet, persist and use the remote one
        val storedUrl = repository.appConfigStore.baseUrl.first()
        // A stored URL always wins, even if the remote endpoint later changes. For example, on a
        // first run with stored "" and remote X, X is persisted and used, and every later run
        // reads X from the store.
        val baseUrl = if (storedUrl.isNotEmpty()) {
            storedUrl
        } else {
            repository.appConfigStore.dataStore.edit { preferences ->
                preferences[repository.appConfigStore.baseUrlKey] = rawConfig.ovpEndpointURL
            }
            rawConfig.ovpEndpointURL
        }

        val startUpData = repository.loadStartupData().getOrNull() ?: emptyList<Any>()

        // One Predicate is shared by the four parallel loads and the theme load, so its url must
        // be set before the first async starts.
        val predicate = Predicate()
        predicate.url = baseUrl

        // These four requests start at once. Only the menu job is awaited before construction; the
        // other three are awaited inside the ApplicationConfiguration argument list.
        val pageMapJob = async {
            repository.loadPageMap(rawConfig, predicate)
        }

        val localizationJob = async {
            repository.loadLocalization(rawConfig, predicate)
        }

        val collectionsJob = async {
            repository.loadCollection(rawConfig, predicate)
        }

        val topNavigationMenuJob = async {
            repository.loadTopNavigationMenus(rawConfig, predicate)
        }

        // The logged-in landing page (with its theme) is looked up by its id; on failure Page.EMPTY skips
        // the menu change below.
        val themePage = repository.loadTheme(
            themeReferenceId = rawConfig.landingPageEntryId,
            predicate = predicate,
        ).getOrNull() ?: Page.EMPTY

        // The menu job must finish before the menu patch below can run. If no theme page was
        // found, the list is returned unchanged.
        val menus = topNavigationMenuJob.await().let { items ->
            if (themePage != Page.EMPTY) {
                // Attaches it as the entitled page of the anonymous landing page's menu item
                items.map { item ->
                    if (item.page.id != rawConfig.landingPageEntryAnonymousId) {
                        // Only the item whose page id equals landingPageEntryAnonymousId is changed; all other
                        // items pass through as they are.
                        return@map item
                    }

                    // copy keeps every other field of the item and its page, and replaces only
                    // entitledPage with fields taken from the theme page.
                    item.copy(
                        page = item.page.copy(
                            entitledPage = EntitledPage(
                                id = themePage.id,
                                title = themePage.title,
                                template = themePage.template,
                                contentText = themePage.contentText,
                                containerList = themePage.containerList,
                                colorsMap = themePage.colorsMap,
                            )
                        )
                    )
                }
            } else {
                items
            }
        }

        // This fetch runs only after the menus are ready, using the specialPagesEntry setting as
        // the category.
        val localeJson = repository.accedoOnePublishService.fetchRawLocales(
            category = rawConfig.specialPagesEntry,
        )

        // jsonObject throws if the response is not a JSON object, which sends the whole load to
        // the stored-configuration fallback.
        val jsonItem = localeJson.jsonObject

        val json = ThemeMapper.json

        val specialPagesEntries = json.decodeFromJsonElement(
            deserializer = SpecialPagesEntries.serializer(),
            element = jsonItem,
        )

        // The subscription plans screen is held in the settings as JSON text. Malformed text
        // throws here and triggers the fallback.
        val subscriptionOptionsJsonElement = json.parseToJsonElement(rawConfig.androidSubscriptionPlansScreenV3)

        val subscriptionOptions = json.decodeFromJsonElement(SubscriptionOptions.serializer(), subscriptionOptionsJsonElement)

        // customIntro is also JSON text, decoded into the intro visibility flags.
        val guestAccesses = json.decodeFromString(VisibilityFlags.serializer(), rawConfig.customIntro)

        // Flags from the settings and file names from the config assets are merged into one
        // object. Its four values are also copied into flat fields of the configuration below.
        val introAsset = IntroAsset(
            customIntroEnabled = guestAccesses.customIntroEnabled,
            includeAudio = guestAccesses.includeAudio,
            introFileAndroid = configAssets.introFileAndroid,
            introAudioFileAndroid = configAssets.introAudioFileAndroid,
        )

        // countryCodes is inserted as the value of a list key, for example "[...]" becomes
        // {list:[...]}. The key is unquoted, so whether this parses depends on ThemeMapper.json's
        // settings; a parse error triggers the fallback.
        val applicationConfiguration = ApplicationConfiguration(
            appName = rawConfig.appName,
            ovpPageSize = rawConfig.ovpPageSize,
            searchMinimumLetterThreshold = rawConfig.searchMinimumLetterThreshold,
            searchInvokeTimeoutMillis = rawConfig.searchInvokeTimeoutMillis,
            imageResizerServiceUrl = rawConfig.imageResizerServiceUrl,
            playbackContinueWatchingUpdateInterval = rawConfig.playbackContinueWatchingUpdateInterval,
            continueWatchingProgressPercentage = rawConfig.continueWatchingProgressPercentage,
            brightcoveAccountId = rawConfig.brightcoveAccountId,
            brightcovePolicyKey = rawConfig.brightcovePolicyKey,
            jumpTvAppKey = rawConfig.jumpTvAppKey,
            jumpTvEndpointUrl = rawConfig.jumpTvEndpointUrl,
            ovpEndpoint = baseUrl,
            availableLocales = collectionsJob.await(),
            startingPageId = rawConfig.landingPageEntryAnonymousId,
            startingPageLoggedInId = rawConfig.landingPageEntryId,
            topNavigationRoutes = menus,
            localization = localizationJob.await(),
            subNavigationRoutes = pageMapJob.await(),
            googleImaCustomVast = rawConfig.googleImaCustomVast,
            carouselDisplayLimit = rawConfig.carouselDisplayLimit,
            searchEnabled = rawConfig.searchEnabled,
            recommendationsEnabled = rawConfig.recommendationsEnabled,
            middlewareServiceUrl = rawConfig.middlewareServiceUrl,
            countryDataList = json.decodeFromString(CountryCodeList.serializer(), "{list:${rawConfig.countryCodes}}").list,
            minRequiredVersionAndroidTV = rawConfig.minRequiredVersionAndroidTV,
            minRequiredVersionAndroid = rawConfig.minRequiredVersionAndroid,
            storeUrlAndroid = rawConfig.storeUrlAndroid,
            storeUrlAndroidTV = rawConfig.storeUrlAndroidTV,
            favoritesServiceUrl = rawConfig.favoritesServiceUrl,
            deliveryRuleId = rawConfig.deliveryRuleId,
            timeoutForRefreshingHomepage = rawConfig.timeoutForRefreshingHomepage,
            sideLoadCheckEnabled = rawConfig.androidSideloadMessageActive,
            sideLoadDialogDismissible = rawConfig.androidSideloadMessageDismissible,
            continueWatchingBaseUrl = rawConfig.continueWatchingBaseUrl,
            resendOTPTimer = rawConfig.resendOTPTimer,
            specialPagesEntries = specialPagesEntries,
            timeDelayToShowSkipIntro = rawConfig.timeDelayToShowSkipIntro,
            skipIntroDisplayInterval = rawConfig.skipIntroDisplayInterval,
            skipNextEpisodeCountdownTimer = rawConfig.skipnextcountdowntimer,
            skipNextEpisodeCountDownDelay = rawConfig.timedelaytoshowskipnextcountdowntimer,
            cuePointsFallback = rawConfig.cuePointsFallback,
            androidSubscriptionPlansScreenV3 = subscriptionOptions,
            tvSubscriptionQrCode = rawConfig.tvSubscriptionQrCode,
            enableSubscriptionFlow = rawConfig.enableSubscriptionFlow,
            customIntroEnabled = introAsset.customIntroEnabled,
            includeAudio = introAsset.includeAudio,
            introFileAndroid = introAsset.introFileAndroid,
            introAudioFileAndroid = introAsset.introAudioFileAndroid,
            blockVpnConnections = rawConfig.blockvpnconnections,
            vpnErrorBarDisableAfter = rawConfig.vpnErrorBarDisableAfter,
            enableSafeMode = rawConfig.enableSafeMode,
            introAsset = introAsset,
            ratingPromptThreshold = rawConfig.ratingPromptThreshold,
            laligaOfferVisibilityFlag = rawConfig.laligaoffer,
        )

        // The configuration is saved before it is returned, so a later failed load falls back to
        // this value. updateData replaces the stored value as a whole.
        repository.applicationConfigurationDataSource.dataStore.updateData { applicationConfiguration }

        applicationConfiguration


    } }.onFailure {
        // Logging is wrapped in its own runCatching, so an error while logging cannot replace the
        // original failure or skip the fallback.
        runCatching {
            Timber.tag("runCatchingWithLog")
            Timber.e(it, "Error: %s", it.message)
        }
    }.getOrElse {
        // Falls back to the last stored configuration
        repository.applicationConfigurationDataSource.storeFlow.value
    }
}
