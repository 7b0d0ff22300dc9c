// Bridge: R8's name (n9.t_2) for Kotlin's collection functions: k0 MutableList.removeAll(predicate).
package n9

object t_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k0(list: MutableList<*>, predicate: (Any?) -> Boolean): Boolean = (list as MutableList<Any?>).removeAll(predicate)
}
