package app.text

object StringUtils {
    /** [text] with every [placeholder] replaced by [value]. */
    fun replace(text: String, placeholder: String, value: String): String = text.replace(placeholder, value)
}
