// Bridge: R8's name (n9.n_2) for Kotlin's collections functions decompiled code calls statically:
// c1 toList, R0 single, C0 joinToString and B0 joinTo (the last argument the defaults' bits: 2 prefix,
// 4 postfix; limit and truncated stay at theirs), F0 lastOrNull, x0 firstOrNull (an iterable) and y0
// firstOrNull (a list), w0 first (a list).
package n9

object n_2 {
    @JvmStatic
    fun c1(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun R0(items: List<*>): Any? = items.single()

    @JvmStatic
    fun C0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator ?: ", ", if (defaults and 2 != 0) "" else prefix!!, if (defaults and 4 != 0) "" else postfix!!, transform = transform)

    @JvmStatic
    fun <A : Appendable> B0(items: Iterable<*>, buffer: A, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): A =
        items.joinTo(buffer, separator ?: ", ", if (defaults and 2 != 0) "" else prefix!!, if (defaults and 4 != 0) "" else postfix!!, transform = transform)

    @JvmStatic
    fun F0(items: List<*>): Any? = items.lastOrNull()

    @JvmStatic
    fun x0(items: Iterable<*>): Any? = items.firstOrNull()

    @JvmStatic
    fun y0(items: List<*>): Any? = items.firstOrNull()
    @JvmStatic
    fun w0(items: List<*>): Any? = items.first()
}
