package cms

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The id of a CMS entry; entries reference each other by it. */
fun entryId(entry: JsonObject): String = entry["id"]?.jsonPrimitive?.content.orEmpty()

/** The ids a field of an entry references: a list of ids, one id, or none when the field is absent. */
fun referenceIds(entry: JsonObject, field: String): List<String> = when (val value = entry[field]) {
    is JsonArray -> value.mapNotNull { (it as? JsonPrimitive)?.content }
    is JsonPrimitive -> listOfNotNull(value.content.takeIf { value.isString && it.isNotEmpty() })
    else -> emptyList()
}

/**
 * [root] with its references replaced by the entries they name, taken from [nodes] (entries or
 * arrays of entries), level by level; an entry met again on its own path stays an id.
 */
fun resolveReferences(root: JsonObject, vararg nodes: JsonElement): JsonObject {
    val byId = LinkedHashMap<String, JsonObject>()
    nodes.flatMap { if (it is JsonArray) it.toList() else listOf(it) }
        .map { it.jsonObject }
        .forEach { byId[entryId(it)] = it }
    return resolve(root, byId, setOf(entryId(root)))
}

/** [entry] with every id (alone or in a list) that names another entry of [byId] replaced by it. */
fun resolve(entry: JsonObject, byId: Map<String, JsonObject>, path: Set<String> = setOf(entryId(entry))): JsonObject =
    JsonObject(entry.mapValues { (field, value) ->
        if (field == "id") value else resolveValue(value, byId, path)
    })

private fun resolveValue(value: JsonElement, byId: Map<String, JsonObject>, path: Set<String>): JsonElement = when {
    value is JsonArray -> JsonArray(value.map { resolveValue(it, byId, path) })
    value is JsonPrimitive && value.isString && value.content in byId && value.content !in path ->
        resolve(byId.getValue(value.content), byId, path + value.content)
    else -> value
}
