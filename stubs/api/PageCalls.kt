// Stand-in for the Accedo One SDK's page-loader calls (the SDK is not served): an item and a list
// of items by id, as JSON, over the publish client.
package api

import app.api.LocaleClient
import extensions.getEntries
import extensions.getEntry
import kotlinx.serialization.json.JsonElement
import sdk.Session2

fun fetchItem(repository: LocaleClient, id: String, session: Session2): JsonElement = repository.getEntry(id, session)

fun fetchPages(repository: LocaleClient, ids: List<String>, session: Session2): JsonElement = repository.getEntries(ids, session)
