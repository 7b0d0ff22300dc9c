/*
 * Wraps the control, publish and CMS loaders behind suspend functions. Each function switches to
 * the injected I/O dispatcher and returns failures as a Result instead of throwing. Page,
 * collection and theme lookups go through the CMS loader, and a new Session is created whenever
 * the caller passes null. Nav menus and decoded themes pass through the domain mappers.
 * Configuration from the settings source is held as a lazily started StateFlow seeded with EMPTY.
 */
package app.cms.data

import control.ControlService as AccedoControlService
import app.api.LocaleClient
import app.cms.mapper.NavMenuDomainMapper
import app.cms.mapper.PageDomainMapper
import kotlinx.coroutines.CoroutineDispatcher as DispatcherContext
import app.control.AppComponents
import app.control.AppSettings
import dto.PageDto as ThemeDomain
import app.di.AppContext
import app.pages.PageLoader
import extensions.getEntry
import kotlinx.serialization.json.jsonObject
import sdk.Session2 as Session
import serialization.json
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Repository for CMS page content.
 */
class ContentRepository(
    internal val appContext: AppContext,
    private val ioDispatcher: DispatcherContext,
    private val accedoControlService: AccedoControlService,
    private val accedoOnePublishService: LocaleClient,
    private val accedoControlCmsService: PageLoader,
    private val applicationConfigurationDataSource: AppSettings,
    private val appConfigStore: AppComponents?,
    private val pageToDomainMapper: PageDomainMapper,
    internal val navMenuToDomainMapper: NavMenuDomainMapper
) {
    /**
     * These getters expose the injected dependencies to same-module code without making the
     * constructor properties public.
     */
    internal val controlService get() = accedoControlService
    internal val publishService get() = accedoOnePublishService
    internal val cmsService get() = accedoControlCmsService
    internal val pageMapper get() = pageToDomainMapper

    /**
     * The flow is collected in its own scope with a SupervisorJob. With Lazily, collection starts
     * on the first subscriber and then keeps running, and readers see
     * ApplicationConfiguration.EMPTY until the first emission.
     */
    private val configState = applicationConfigurationDataSource.configuration.stateIn(
        CoroutineScope(ioDispatcher + SupervisorJob()),
        SharingStarted.Lazily,
        ApplicationConfiguration.EMPTY
    )

    private suspend fun fetchApplicationConfiguration() = withContext(ioDispatcher) {
        runCatching { accedoControlService.getApplicationConfiguration() }
    }

    private suspend fun fetchSettings() = withContext(ioDispatcher) {
        runCatching { accedoControlService.getSettings() }
    }

    /**
     * Configuration is fetched first. If it fails, getOrThrow rethrows the failure, so settings
     * are never requested, and the outer runCatching turns either failure into the result. Fetched
     * values are discarded and success carries Unit.
     */
    suspend fun loadStartupData() = withContext(ioDispatcher) {
        runCatching {
            fetchApplicationConfiguration().getOrThrow()
            fetchSettings().getOrThrow()
            Unit
        }
    }

    suspend fun fetchPage(
        pageId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        // An empty array is passed as the second argument, whereas loadTheme passes
        // arrayOf("theme").
        runCatching { accedoControlCmsService.loadItem(pageId, emptyArray(), session ?: Session()) }
    }

    suspend fun fetchNavMenu(
        pageId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        runCatching {
            // Mapping runs inside runCatching, so a mapper exception also becomes a failure rather
            // than escaping.
            navMenuToDomainMapper.map(accedoControlCmsService.loadPage(pageId, true, session ?: Session()))
        }
    }

    suspend fun fetchCollection(
        collectionId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        runCatching {
            accedoControlCmsService.loadItem(collectionId, emptyArray(), session = session ?: Session())
        }
    }

    suspend fun loadPageMap(
        pageId: String,
        session: Session?
    ): Result<Map<String, Any?>> = withContext(ioDispatcher) {
        try {
            // LinkedHashMap keeps the entry's keys in their JSON order. If the entry is not a JSON
            // object, jsonObject throws, and the catch below turns that into a failure.
            val pageMap = LinkedHashMap<String, Any?>()
            accedoOnePublishService.getEntry(pageId, session ?: Session())
                .let { it.jsonObject }
                .forEach(pageMap::put)
            Result.success(pageMap)
        } catch (e: Throwable) {
            // Log the failure and hand it back as the result
            try {
                // If logging itself throws, that error replaces the original as the returned
                // failure.
                Timber.tag("runCatchingWithLog").e(e, "Error: %s", e.message)
                Result.failure(e)
            } catch (logError: Throwable) {
                Result.failure(logError)
            }
        }
    }

    suspend fun loadTheme(
        themeId: String,
        session: Session?
    ) = withContext(ioDispatcher) {
        val themeResult: Result<ThemeDomain> = try {
            val response = accedoControlCmsService.loadItem(themeId, arrayOf("theme"), session ?: Session())
            // The response is decoded with the shared json instance, so decoding errors are caught
            // and logged the same way as load errors.
            Result.success(json.decodeFromJsonElement(ThemeDomain.serializer(), response))
        } catch (e: Throwable) {
            // Log the failure and hand it back as the result
            try {
                Timber.tag("runCatchingWithLog").e(e, "Error: %s", e.message)
                Result.failure(e)
            } catch (logError: Throwable) {
                Result.failure(logError)
            }
        }
        // mapCatching turns mapper exceptions into failures, but unlike load and decode errors
        // these are not logged.
        themeResult.mapCatching { pageToDomainMapper.map(it) }
    }
}
