// Bridge: R8's name (d1.j_2) for IntSize's members on packed values: `a` the equality of two sizes.
package d1

object j_2 {
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
