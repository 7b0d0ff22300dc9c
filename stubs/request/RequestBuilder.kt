// Bridge: R8's name (request.RequestBuilder) for ktor's HttpRequestBuilder; params is a URLBuilder's parameters.
package request

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder

val URLBuilder.params: ParametersBuilder get() = parameters
