// Bridge: ktor's content conversion names (TypeInfo, ContentConvertException, NullBody) as the
// merged deserialize body names them, and the flow of each converter's result that ktor's
// deserialize builds (an inlined map in the library).
package app.http

import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

typealias TypeInformation = io.ktor.util.reflect.TypeInfo
typealias ConverterException = io.ktor.serialization.ContentConvertException
typealias NullContent = io.ktor.http.content.NullBody

/** Each converter's reading of [body] as [typeInfo], in the converters' order. */
class DeserializingFlow(
    converters: Flow<Any?>,
    charset: Charset,
    typeInfo: TypeInformation,
    body: ByteReadChannel,
) : Flow<Any?> by converters.map({ (it as ContentConverter).deserialize(charset, typeInfo, body) })
