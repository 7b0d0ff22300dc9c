package app.pages

import cms.entryId
import cms.referenceIds
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** The id the page loader keys this node by. */
internal fun JsonObject.key(): String = entryId(this)

/** The ids this node references in [field]. */
internal fun JsonObject.itemList(field: String): List<String> = referenceIds(this, field)

/** The ids all nodes of this list reference in [field], in order. */
internal fun JsonArray.listField(field: String): List<String> = flatMap { referenceIds(it.jsonObject, field) }

/** [node] with its references linked to the nodes of [map]. */
internal fun resolve(node: JsonObject, map: Map<String, JsonObject>): JsonObject = cms.resolve(node, map)

/** [item] with its containers, their items and the other fetched references linked in. */
internal fun expand(item: JsonObject, containers: JsonArray, items: JsonArray, refs: JsonArray): JsonObject =
    cms.resolveReferences(item, containers, items, refs)
