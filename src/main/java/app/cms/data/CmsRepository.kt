package app.cms.data

import app.control.AppComponents
import app.control.AppSettings
import app.control.serializer.RawConfig
import app1001.common.domain.model.Localization
import sdk.Session2

/**
 * What the application configuration load reads and where it keeps the result: control metadata
 * and assets, and the publish entries the metadata names (menus, routes, dictionary, locales).
 * A menu, route, dictionary or locale list that fails to load comes back empty.
 */
class CmsRepository(
    private val contentRepository: ContentRepository,
    val appConfigStore: AppComponents,
    val applicationConfigurationDataSource: AppSettings,
) {
    val accedoOnePublishService get() = contentRepository.publishService

    suspend fun fetchSettings() = MetadataLoader(contentRepository).load()

    suspend fun fetchApplicationConfiguration() = runCatching { contentRepository.controlService.getApplicationConfiguration() }

    suspend fun loadStartupData() = contentRepository.loadStartupData()

    /** The sub-navigation routes of the routes-mapping entry. */
    suspend fun loadPageMap(rawConfig: RawConfig, predicate: Session2) =
        SubNavigationLoader(predicate, rawConfig.routesMapping, contentRepository).load().getOrDefault(emptyList())

    suspend fun loadLocalization(rawConfig: RawConfig, predicate: Session2) =
        LocalizationLoader(predicate, rawConfig.dictionary, contentRepository).load().getOrDefault(Localization.EMPTY)

    /** The locales the publish service offers. */
    suspend fun loadCollection(rawConfig: RawConfig, predicate: Session2) =
        LocaleListLoader(contentRepository).load().getOrDefault(emptyList())

    suspend fun loadTopNavigationMenus(rawConfig: RawConfig, predicate: Session2) =
        TopNavigationLoader(predicate, rawConfig.mainMenuEntryId, contentRepository).load().getOrDefault(emptyList())

    suspend fun loadTheme(themeReferenceId: String, predicate: Session2) = contentRepository.loadTheme(themeReferenceId, predicate)
}
