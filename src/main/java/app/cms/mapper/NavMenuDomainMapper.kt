/*
 * Decodes a menu's items array into NavMenuDto entries and turns each into a TopNavigationMenu,
 * with its page mapped through the given PageDomainMapper.
 */
package app.cms.mapper

import app1001.common.domain.model.cms.TopNavigationMenu
import dto.NavMenuDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import serialization.json

/** Maps a loaded navigation menu entry (items with their pages) to [TopNavigationMenu]s. */
class NavMenuDomainMapper(val pageMapper: PageDomainMapper) {
    /**
     * A menu with no items key yields an empty list; an items value that is not an array throws.
     */
    fun map(menu: JsonObject): List<TopNavigationMenu> =
        menu["items"]?.jsonArray?.let { json.decodeFromJsonElement(ListSerializer(NavMenuDto.serializer()), it) }.orEmpty()
            .map { TopNavigationMenu(it.id, it.title, pageMapper.map(it.page), it.isSelected, it.isDisabled) }
}
