// Bridge: R8's name for kotlinx.coroutines' Dispatchers as Java reaches it: `c`, the IO dispatcher.
package Sa

object Dispatchers {
    @JvmField
    val c: Za.d_2 = Za.d_2(kotlinx.coroutines.Dispatchers.IO)
}
