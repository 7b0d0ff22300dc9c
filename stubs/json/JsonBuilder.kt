// Bridge: R8's constructor (json.JsonBuilder(capacity)) of kotlinx-serialization's JsonObjectBuilder, and its
// build().
package json

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

@Suppress("UNUSED_PARAMETER")
fun JsonBuilder(capacity: Int): JsonObjectBuilder = JsonBuilders.create()

fun JsonObjectBuilder.build(): JsonObject = JsonBuilders.build(this)
