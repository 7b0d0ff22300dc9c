package app.api

import extensions.getEntry
import kotlinx.serialization.json.JsonElement
import sdk.Session2

/** The publish entry [category] names (e.g. the special pages entry), as raw JSON. */
fun LocaleClient.fetchRawLocales(category: String): JsonElement = getEntry(category, Session2())
