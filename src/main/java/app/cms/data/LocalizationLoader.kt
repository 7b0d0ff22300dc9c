/*
 * Fetches one entry by key from the publish service, copies its fields into a string map in the
 * entry's order, and builds a Localization whose direction comes from the upper-cased
 * "directionality" field. Any error is logged and then returned as a failed Result.
 */
package app.cms.data

import app1001.common.domain.model.Localization
import app1001.common.domain.model.getDirectionalityType
import extensions.getEntry
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import sdk.Session2
import timber.log.Timber
import java.util.LinkedHashMap

/**
 * Fetches the localization entry and maps it to [Localization].
 */
internal class LocalizationLoader(
    private val options: Session2,
    private val key: String,
    private val repository: ContentRepository
) {
    suspend fun load(): Result<Localization> = runCatching {
        try {
            // 1. Fetch the raw entry
            val rawPage = repository.publishService.getEntry(key, options)

            // 2. Map to the domain model
            val map = rawPage.jsonObject
            val bundleMap = LinkedHashMap<String, String>()

            // Each value must be a JSON primitive; an object or array value throws and fails the
            // whole load.
            map.forEach(BiConsumerAdapter { key, value ->
                bundleMap[key as String] = (value as JsonElement).jsonPrimitive.content
            })

            // With no "directionality" field the empty string is passed on; a value of "rtl" is
            // passed as "RTL".
            val directionality = bundleMap["directionality"]?.uppercase().orEmpty()

            Localization(
                getDirectionalityType(directionality),
                bundleMap
            )
        } catch (e: Throwable) {
            Timber.tag("runCatchingWithLog")
            Timber.d(e, "Error: %s", e.message)
            throw e
        }
    }
}
