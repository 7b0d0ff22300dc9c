// Bridge: R8's name (params.ParametersCopier) for ktor's StringValuesBuilder.appendAll.
package params

import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder
import io.ktor.util.appendAll

object ParametersCopier {
    /**
     * Returns the builder; ktor's member appendAll(StringValues) returns Unit.
     */
    @JvmStatic
    fun appendAll(builder: StringValuesBuilder, values: StringValues): StringValuesBuilder = builder.apply { appendAll(values) }

    @JvmStatic
    fun appendAll(builder: StringValuesBuilder, values: StringValuesBuilder): StringValuesBuilder = builder.appendAll(values)
}
