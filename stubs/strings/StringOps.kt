// Bridge: R8's name (strings.StringOps) for Kotlin's String.replace(old, new).
package strings

object StringOps {
    @JvmStatic
    fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}
