// Bridge: R8's name (K9.e_2) for kotlin-reflect's annotation instances: `g` renders one member of an
// annotation's toString, "name=value" (arrays by their contents).
package K9

object e_2 {
    @JvmField
    val g: (Any?) -> CharSequence = { entry ->
        val (name, value) = entry as Map.Entry<*, *>
        val shown = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        "$name=$shown"
    }
}
