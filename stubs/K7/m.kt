// Bridge: R8's name (K7.m) for ktor client engine's Utils file class: `a` its date headers (private
// there), which mergeHeaders hands on one value at a time.
package K7

object m {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Set<String> = Class.forName("io.ktor.client.engine.UtilsKt").getDeclaredField("DATE_HEADERS")
        .apply { isAccessible = true }.get(null) as Set<String>
}
