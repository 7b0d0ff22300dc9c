// Bridge: R8's name (x7.c_2.d) for the equality of two boxed ints (a KeyEventType's value against one).
package x7

object c_2 {
    @JvmStatic
    fun d(first: Int, second: Int): Boolean = first == second
}
