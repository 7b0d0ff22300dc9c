// Bridge: R8's names for helpers of decompiled code: r and f, string concatenation (the parts joined
// in order, as a StringBuilder would join them); p, Kotlin's null check of a value the code goes on to use.
package A1

object d_2 {
    @JvmStatic
    fun r(a: String?, b: String?, c: String?, d: String?): String = StringBuilder().append(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun p(value: Any?) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    }

    /** String concatenation: [a], then [b], then [suffix]. */
    @JvmStatic
    fun f(suffix: Char, a: String?, b: String?): String = StringBuilder().append(a).append(b).append(suffix).toString()
}
