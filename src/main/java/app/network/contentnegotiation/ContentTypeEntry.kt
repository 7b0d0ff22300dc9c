/*
 * Pairs a converter with the content type it sends and an optional content-type matcher.
 */
package app.network.contentnegotiation

class ContentTypeEntry(val converter: io.ktor.serialization.ContentConverter, val contentTypeToSend: io.ktor.http.ContentType, val contentFilter: io.ktor.http.ContentTypeMatcher?) {
}
