package app.cms.data

import app1001.common.domain.model.cms.SubNavigationRoute
import cms.entryId
import cms.referenceIds
import cms.resolveReferences
import dto.PageDto
import extensions.getEntries
import extensions.getEntry
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import sdk.Session2
import serialization.json
import timber.log.Timber
import java.util.LinkedHashMap

/**
 * Loads the subnavigation (subpages) for a given parent page.
 * This involves a multi-step process:
 * 1. Fetching the parent page to get mapping IDs.
 * 2. Fetching the mapping entries to get the IDs of their pages.
 * 3. Fetching those pages and the containers, items and themes they reference.
 * 4. Resolving the references and mapping each mapping to a route.
 */
internal class SubNavigationLoader(
    private val options: Session2,
    private val pageId: String,
    private val repository: ContentRepository,
) {
    suspend fun load(): Result<List<SubNavigationRoute>> = runCatching {
        try {
            // 1. Parent page and the IDs of its mappings
            val parentPage = repository.publishService.getEntry(pageId, options).jsonObject
            val mappingIds = parentPage["mappings"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()

            // 2. Mapping entries, keyed by the page they point to
            val mappingEntries = repository.publishService.getEntries(mappingIds, options).jsonArray
            // Only mappings with a "page" key are kept; mappings sharing a page ID collapse to the
            // last one, so each page is requested once.
            val pagesById = mappingEntries
                .filter { it.jsonObject["page"]?.jsonPrimitive?.content != null }
                .associateBy { it.jsonObject["page"]?.jsonPrimitive?.content!! }

            // Keyed by entry ID; a later entry with the same ID replaces the earlier one but keeps
            // its position.
            val entries = LinkedHashMap<String, JsonObject>()

            // 3. The pages and the entries they reference
            val pages = repository.publishService.getEntries(pagesById.keys.toList(), options).jsonArray
            entries.putAll(pages.associateBy({ entryId(it.jsonObject) }, { it.jsonObject }))
            // distinct drops IDs that several pages share, so each entry is requested once.
            val containerIds = pages.flatMap { referenceIds(it.jsonObject, "containers") }.distinct()
            val itemIds = pages.flatMap { referenceIds(it.jsonObject, "items") }.distinct()
            val themeIds = pages.flatMap { referenceIds(it.jsonObject, "theme") }.distinct()

            // With no container, item or theme IDs no request is made.
            val references = if (containerIds.isEmpty() && itemIds.isEmpty() && themeIds.isEmpty()) {
                JsonArray(emptyList())
            } else {
                repository.publishService.getEntries(containerIds + itemIds + themeIds, options).jsonArray
            }
            entries.putAll(references.associateBy({ entryId(it.jsonObject) }, { it.jsonObject }))

            // 4. Resolve references and parse the subnavigation routes
            val resolved = resolveReferences(
                parentPage,
                mappingEntries,
                *entries.values.toTypedArray(),
                references
            )
            resolved["mappings"]?.jsonArray?.mapNotNull { element ->
                val mapping = element.jsonObject
                // A missing title or route falls back to an empty string.
                val title = mapping["title"]?.jsonPrimitive?.content ?: ""
                val route = mapping["route"]?.jsonPrimitive?.content ?: ""
                // A mapping without "page" is skipped, as step 2 left it out.
                val page = mapping["page"] ?: return@mapNotNull null
                val pageDto = json.decodeFromJsonElement(PageDto.serializer(), page)
                SubNavigationRoute(title, route, repository.pageMapper.map(pageDto))
            } ?: emptyList()
        } catch (e: Throwable) {
            Timber.tag("runCatchingWithLog")
            Timber.d(e, "Error: %s", e.message)
            throw e
        }
    }
}
