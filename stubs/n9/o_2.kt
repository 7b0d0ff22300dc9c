// Bridge: R8's name for Kotlin's collection functions listOf(vararg elements) (W) and List.lastIndex (V).
package n9

object o_2 {
    @JvmStatic
    fun <T> W(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun V(list: List<*>): Int = list.lastIndex
}
