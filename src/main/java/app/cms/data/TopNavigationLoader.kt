package app.cms.data

import app1001.common.domain.model.cms.TopNavigationMenu
import dto.NavMenuDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import remote.ApiException as SdkException
import sdk.Session2
import serialization.json
import timber.log.Timber

/**
 * Loads and deserializes the top navigation menu components from the CMS.
 *
 * This loader fetches the navigation page, deserializes the raw JSON items using
 * Kotlinx Serialization, and maps them to their corresponding domain models
 * including their nested pages.
 *
 * @property options Options passed to the CMS service.
 * @property pageId The unique identifier for the navigation page.
 * @property repository The data repository handling API communication.
 */
internal class TopNavigationLoader(
    private val options: Session2,
    private val pageId: String,
    private val repository: ContentRepository
) {
    /**
     * Fetch and decode errors are logged below; a failure while mapping pages in mapCatching also
     * becomes a failure, but is not logged.
     */
    suspend fun load(): Result<List<TopNavigationMenu>> = runCatching {
        try {
            // An empty ID fails before any request is made.
            if (pageId.isEmpty()) {
                throw SdkException("\"id\" can not be empty.")
            }

            val pageJson = repository.cmsService.loadPage(
                pageId,
                true,
                options
            )

            // Extract and deserialize the items array
            val itemsJson = pageJson["items"]?.jsonArray?.let { items ->
                json.decodeFromJsonElement(ListSerializer(NavMenuDto.serializer()), items)
            }.orEmpty()
            // Missing "items" gives an empty list; an "items" value that is not an array throws.
            itemsJson
        } catch (e: Throwable) {
            // The tag applies only to the next log call.
            Timber.tag("runCatchingWithLog")
            Timber.d(e, "Error: %s", e.message)
            throw e
        }
    }.mapCatching { itemsJson ->
        // Map each DTO to its domain model
        itemsJson.map { itemDto ->
            TopNavigationMenu(
                itemDto.id,
                itemDto.title,
                repository.navMenuToDomainMapper.pageMapper.map(
                    itemDto.page
                ),
                itemDto.isSelected,
                itemDto.isDisabled
            )
        }
    }
}
