// Bridge: R8's name (common.Lists) for kotlin's List.first().
package common

object Lists {
    @JvmStatic
    fun first(list: Any?): Any? = (list as List<*>).first()
}
