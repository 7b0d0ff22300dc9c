package app.network.contentnegotiation

import Y7.v_2

abstract class ContentNegotiationTypes {

    companion object {
        val logger: Wc.a_2 = Wc.b_2.e("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")
        /**
         * Set of exact KClass values. Subclasses are distinct elements and do not match.
         */
        val supportedTypes = setOf(
            ByteArray::class,
            String::class,
            v_2::class,
            io.ktor.utils.io.s_2::class,
            a8.e_2::class,
        )
    }
}
