/*
 * Holds a companion-object set of stream classes, which holds just InputStream.
 */
package app.network.contentnegotiation

import java.io.InputStream
import kotlin.reflect.KClass

abstract class StreamTypes {
    companion object {
        val streamTypes: Set<KClass<*>> = setOf(
            InputStream::class,
        )
    }
}
