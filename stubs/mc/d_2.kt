// Bridge: R8's name (mc.d_2) for the static lambda decompiled code passes as the content type of an
// indexed lazy list (its `s`): Compose's LazyListScope.itemsIndexed default, `{ _, _ -> null }`.
package mc

object d_2 {
    @JvmField
    val s: (Int, Any?) -> Any? = { _, _ -> null }
}
