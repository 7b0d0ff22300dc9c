// Bridge: R8's names (http.UrlBuilder, http.ParsedUrl) for ktor's URLBuilder and Url.
package http

typealias UrlBuilder = io.ktor.http.URLBuilder
typealias ParsedUrl = io.ktor.http.Url
