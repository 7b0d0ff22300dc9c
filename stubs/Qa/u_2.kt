// Bridge: R8's names (Qa.u_2, Qa.m) for Kotlin's text functions decompiled code calls statically:
// l0 startsWith, c0 endsWith, H0 removeSuffix.
package Qa

object u_2 {
    @JvmStatic
    fun l0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun c0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}

object m {
    @JvmStatic
    fun H0(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)
}
