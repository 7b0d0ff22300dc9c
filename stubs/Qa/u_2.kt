// Bridge: R8's names (Qa.u_2, Qa.m) for Kotlin's text functions decompiled code calls statically:
// l0 startsWith, c0 endsWith, i0 replace (case-sensitive), H0 removeSuffix.
package Qa

object u_2 {
    @JvmStatic
    fun l0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun c0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun i0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue, false)
}

object m {
    @JvmStatic
    fun H0(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)
}
