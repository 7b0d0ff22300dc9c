// Bridge: R8's name (na.g_2) for kotlin-reflect's special names: `b` the prefix of context receivers' names.
package na

object g_2 {
    @JvmField
    val b: String = "_context_receiver"
}
