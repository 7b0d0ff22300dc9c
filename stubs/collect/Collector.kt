// Bridge: R8's name (collect.Collector) for ktor's HttpRequestBuilder; add records the body's type
// (bodyType), as setBody does.
package collect

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo

typealias Collector = HttpRequestBuilder

@OptIn(io.ktor.utils.io.InternalAPI::class)
fun HttpRequestBuilder.add(bodyType: TypeInfo) {
    this.bodyType = bodyType
}
