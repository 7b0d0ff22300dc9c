// Stand-in for the Accedo One SDK's publish calls (the SDK is not served): entries by id through
// the publish client's session-authorized requests, as JSON.
package extensions

import app.api.LocaleClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import parsing.MultiParser
import remote.ApiException
import remote.PageOptions
import sdk.Session2

/** The largest page the publish service answers. */
private const val PAGE_SIZE = 50

/** GET {base}/content/entry/{id}: one entry. */
fun LocaleClient.getEntry(id: String, options: Session2): JsonElement {
    if (id.isEmpty()) throw ApiException("\"id\" can not be empty.")
    return get(buildQueryUri("${client.baseUrl}/content/entry/$id", PageOptions(0, PAGE_SIZE, options.locale)).toString())
}

/** GET {base}/content/entries?id=a,b: the entries found, in the order asked, 50 ids a request. */
fun LocaleClient.getEntries(ids: List<String>, options: Session2): JsonElement =
    JsonArray(ids.chunked(PAGE_SIZE).flatMap { chunk ->
        val uri = buildQueryUri("${client.baseUrl}/content/entries", PageOptions(0, PAGE_SIZE, options.locale))
            .buildUpon().appendQueryParameter("id", chunk.joinToString(",")).build()
        get(uri.toString()).jsonObject.getValue("entries").jsonArray
    })

private fun LocaleClient.get(url: String): JsonElement {
    val response = client.newAuthorizedRequest(url).execute(client.httpClient, MultiParser(22))
    return Json.parseToJsonElement(response.body)
}
