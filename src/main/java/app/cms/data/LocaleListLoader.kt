/*
 * Fetches the locale list from the publish service and turns each entry's code and display name
 * into a LocaleData, returning any error as a failed Result after logging it.
 */
package app.cms.data

import app1001.common.domain.model.cms.LocaleData
import remote.Locale
import timber.log.Timber

/**
 * Loads the available locales from the publish service and maps them to [LocaleData].
 */
internal class LocaleListLoader(
    private val repository: ContentRepository
) {
    suspend fun load(): Result<List<LocaleData>> = runCatching {
        try {
            (repository.publishService.fetchLocales() as List<Locale>).map { locale ->
                LocaleData(
                    locale.code,
                    locale.displayName
                )
            }
        } catch (e: Throwable) {
            Timber.tag("runCatchingWithLog")
            Timber.d(e, "Error: %s", e.message)
            // Rethrowing after logging lets runCatching turn the error into the failed Result.
            throw e
        }
    }
}
