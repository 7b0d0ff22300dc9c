/*
 * Shares a logger and a fixed set of classes through a companion object, so callers read them
 * without an instance.
 */
package app.network.contentnegotiation

import io.ktor.http.HttpStatusCode

abstract class ContentNegotiationTypes {

    companion object {
        val logger: io.ktor.util.logging.Logger = io.ktor.util.logging.KtorSimpleLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")
        /**
         * Membership is by exact KClass, so a subclass of a listed type, such as any concrete
         * OutgoingContent, is not itself in the set.
         */
        val supportedTypes = setOf(
            ByteArray::class,
            String::class,
            HttpStatusCode::class,
            io.ktor.utils.io.ByteReadChannel::class,
            io.ktor.http.content.OutgoingContent::class,
        )
    }
}
