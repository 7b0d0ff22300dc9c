package app.pages

import api.fetchItem
import api.fetchPages
import app.api.LocaleClient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import remote.ApiException
import sdk.Session2 as Session
import app.di.AppContext

/**
 * Page loader that traverses and assembles app layouts from API responses.
 *
 * This implementation builds on top of a low-level `LocaleClient` (from `bd`) and
 * expands page, container, and item structures into JSON objects.
 *
 * It acts as a node-based content loader for app pages, orchestrating:
 * - Page items (`items` field)
 * - Menu items (`menuitems` field)
 * - Container references (`containers`)
 * - Item children (`items`)
 * - Theme and dependency nodes (`theme`, `page`, `menu`)
 *
 * The loader recursively expands nodes into a flat map of objects keyed by id
 * and provides both full-page loading and partial item-level expansion.
 *
 * @property repository Underlying API client used to fetch raw JSON payloads.
 */
class PageLoader(
    context: AppContext,
    private val repository: LocaleClient,
) {

    /**
     * Loads a page and its items and menu items, optionally following referenced pages.
     *
     * All fetched nodes are collected into a single map keyed by id,
     * then linked via reference resolution (`resolve`).
     *
     * @param id Root page item ID to load.
     * @param withChildren Whether referenced pages are loaded as well.
     * @param session User session context used for API calls.
     * @return The resolved root object.
     *
     * @throws ApiException if the page ID is empty or loading fails.
     */
    suspend fun loadPage(
        id: String,
        withChildren: Boolean,
        session: Session,
    ): JsonObject {
        // Checked before the try block, so callers get this message rather than the generic code-3
        // wrapper.
        if (id.isEmpty()) throw ApiException("\"id\" can not be empty.")
        return try {
            // Insertion-ordered; a node fetched twice keeps its position but the later copy
            // replaces the value.
            val map = linkedMapOf<String, JsonObject>()
            val manager = fetchItem(repository, id, session).jsonObject.also { map[it.key()] = it }
            val pageData = fetchPages(repository, manager.itemList("items"), session).jsonArray
            pageData.map { it.jsonObject }.forEach { map[it.key()] = it }
            // The menu request is skipped when the page data lists no menu items.
            val menuData = pageData.listField("menuitems")
                .takeIf(List<String>::isNotEmpty)
                ?.let { fetchPages(repository, it, session).jsonArray }
                ?: JsonArray(emptyList())
            menuData.map { it.jsonObject }.forEach { map[it.key()] = it }
            // Page references from both page items and menu items, deduplicated so each page is
            // fetched once.
            val refs = (pageData.listField("page") + menuData.listField("page")).distinct()
            // Without children the map holds only the root, its items and its menu items.
            if (withChildren) collectNodes(session, map, refs)
            // Every node is resolved against the whole map so cross-references link up. A root
            // whose key differs from id makes the !! throw, which surfaces as ApiException code 3.
            map.mapValues { resolve(it.value, map) }[id]!!
        } catch (error: Exception) {
            // Any failure, including a missing root, is logged and then rethrown as code 3.
            error.printStackTrace()
            throw ApiException(3, error)
        }
    }

    /**
     * Loads a single item and expands the given keys of it.
     *
     * @param id Item ID to fetch.
     * @param ids Keys of the item whose referenced nodes are expanded.
     * @param session User session context.
     * @return The expanded item.
     *
     * @throws ApiException if fetching or expansion fails.
     */
    suspend fun loadItem(
        id: String,
        ids: Array<String>,
        session: Session
    ): JsonObject {
        return try {
            val item = fetchItem(repository, id, session).jsonObject
            // Failures inside expandItems arrive already wrapped as ApiException and are wrapped
            // once more here.
            expandItems(item, ids.toList(), session)
        } catch (error: Exception) {
            throw ApiException(3, error)
        }
    }

    /**
     * Expands an item with its containers, their items and the nodes referenced by the given keys.
     *
     * 1. Fetch containers → items → referenced resources
     * 2. Resolve only the requested keys
     * 3. Attach expanded structures into the item
     *
     * @param item Parent item containing references to children.
     * @param ids Keys of the item whose referenced nodes are fetched.
     * @param session User session context.
     * @return The expanded item.
     *
     * @throws ApiException if traversal or API fetch fails.
     */
    suspend fun expandItems(
        item: JsonObject,
        ids: List<String>,
        session: Session
    ): JsonObject {
        return try {
            val containerIds = item.itemList("containers")
            val containers = if (containerIds.isEmpty()) JsonArray(emptyList()) else
                fetchPages(repository, containerIds, session).jsonArray

            // Item ids come from the fetched containers, so containers must be loaded first.
            val itemIds = containers.listField("items")
            val items = if (itemIds.isEmpty()) JsonArray(emptyList()) else
                fetchPages(repository, itemIds, session).jsonArray

            // Keys absent from the item are dropped, so they trigger no fetch.
            val refIds = ids.mapNotNull { id ->
                item[id]?.let { it.jsonPrimitive.content }
            }
            val refs = if (refIds.isEmpty()) JsonArray(emptyList()) else
                fetchPages(repository, refIds, session).jsonArray
            expand(item, containers, items, refs)
        } catch (error: Exception) {
            throw ApiException(3, error)
        }
    }

    /**
     * Recursively collects a graph of dependent nodes.
     *
     * Traverses references from:
     * - page IDs
     * - containers
     * - items
     * - theme nodes
     * - menu nodes
     *
     * @param session User session context.
     * @param map Mutable map used as traversal accumulator.
     * @param ids Page IDs to expand.
     */
    private suspend fun collectNodes(session: Session, map: MutableMap<String, JsonObject>, ids: List<String>) {
        // Recursion ends when a level has no page ids.
        if (ids.isEmpty()) return
        val pages = fetchPages(repository, ids, session).jsonArray
        pages.map { it.jsonObject }.forEach { map[it.key()] = it }
        val containerIds = pages.map { it.jsonObject }.flatMap { it.itemList("containers") }.distinct()
        val topItemIds = pages.map { it.jsonObject }.flatMap { it.itemList("items") }.distinct()
        val themeIds = pages.map { it.jsonObject }.flatMap { it.itemList("theme") }.distinct()
        val containerPages = if (containerIds.isEmpty() && topItemIds.isEmpty() && themeIds.isEmpty()) JsonArray(emptyList()) else
            fetchPages(repository, containerIds + topItemIds + themeIds, session).jsonArray
        containerPages.map { it.jsonObject }.forEach { map[it.key()] = it }
        val menuIds = pages.map { it.jsonObject }.flatMap { it.itemList("menu") }.distinct()
        if (menuIds.isNotEmpty()) {
            val menuPages = fetchPages(repository, menuIds, session).jsonArray
            menuPages.map { it.jsonObject }.forEach { map[it.key()] = it }
            val menuItemIds = menuPages.map { it.jsonObject }.flatMap { it.itemList("items") }.distinct()
            val menuItems = fetchPages(repository, menuItemIds, session).jsonArray
            if (menuItems.isNotEmpty()) {
                menuItems.map { it.jsonObject }.forEach { map[it.key()] = it }
                // Pages referenced by menu items start another round, and the shared map
                // accumulates nodes across all levels. Pages already in the map are not fetched again.
                val nextIds = menuItems.listField("page").distinct().filterNot { it in map }
                collectNodes(session, map, nextIds)
            }
        }
        // The ids here cover the items of containers, top items and themes, one level deep only.
        val itemIds = containerPages.map { it.jsonObject }.flatMap { it.itemList("items") }.distinct()
        if (itemIds.isEmpty()) return
        val items = fetchPages(repository, itemIds, session).jsonArray
        items.map { it.jsonObject }.forEach { map[it.key()] = it }
    }
}
