// Bridge: R8's names (metadata.*) for kotlin-reflect's TypeTable and for ktor's parameters view of a
// URLBuilder (the builder handed to URLBuilder.encodedParameters, as takeFrom does).
package metadata

import io.ktor.http.ParametersBuilder
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import proto.ProtoType

typealias TypeTableHolder = TypeTable

/** TypeTable.get(id), as R8's code names it. */
fun TypeTable.type(id: Int): ProtoType = ProtoType(get(id))

fun PackageContent(parameters: ParametersBuilder): ParametersBuilder = parameters
