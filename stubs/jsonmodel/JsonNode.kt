// Bridge: R8's name (jsonmodel.JsonNode) for kotlinx-serialization's JsonObject.
package jsonmodel

typealias JsonNode = kotlinx.serialization.json.JsonObject
