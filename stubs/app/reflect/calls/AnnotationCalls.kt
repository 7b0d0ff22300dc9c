// Stand-in for kotlin-reflect's annotation instances (AnnotationConstructorCaller's
// createAnnotationInstance, internal): the proxy handler, hashCode and toString of an annotation
// made from its values (the hash and the members' text are the first commit's DeferredCall kind 7
// and K9.e_2.g).
package app.reflect.calls

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Annotation.hashCode: the sum of (127 * name's hash) xor value's hash (DeferredCall's kind 7). */
fun annotationHashCode(values: Map<String, Any>): Int = app.details.ui.DeferredCall(values, 7).invoke() as Int

/** "@pkg.Name(a=1, b=x)", each member as K9.e_2.g renders it. */
fun annotationToString(annotationClass: Class<*>, values: Map<String, Any>): String =
    values.entries.joinToString(", ", "@${annotationClass.canonicalName}(", ")", transform = K9.e_2.g)

private fun valueEquals(a: Any?, b: Any?): Boolean = when (a) {
    is BooleanArray -> b is BooleanArray && a.contentEquals(b)
    is CharArray -> b is CharArray && a.contentEquals(b)
    is ByteArray -> b is ByteArray && a.contentEquals(b)
    is ShortArray -> b is ShortArray && a.contentEquals(b)
    is IntArray -> b is IntArray && a.contentEquals(b)
    is FloatArray -> b is FloatArray && a.contentEquals(b)
    is LongArray -> b is LongArray && a.contentEquals(b)
    is DoubleArray -> b is DoubleArray && a.contentEquals(b)
    is Array<*> -> b is Array<*> && a.contentEquals(b)
    else -> a == b
}

/** Answers an annotation proxy's calls: its type, equals, hashCode, toString and its values by name. */
class AnnotationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val toString: Lazy<String>,
    private val hashCode: Lazy<Int>,
    private val methods: List<Method>,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val name = method.name
        when {
            name == "annotationType" -> return annotationClass
            name == "toString" -> return toString.value
            name == "hashCode" -> return hashCode.value
            name == "equals" && args?.size == 1 -> {
                val other = args[0]
                return other is Annotation && other.annotationClass.java == annotationClass &&
                    methods.all { valueEquals(values[it.name], it.invoke(other)) }
            }
        }
        return values[name] ?: throw UnsupportedOperationException("Method is not supported: $method (args: ${args.orEmpty().toList()})")
    }
}
