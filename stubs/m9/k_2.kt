// Bridge: R8's name for kotlin.Pair (a pair of values decompiled code builds with `m9.k_2(first, second)`),
// and R8's names for its first (a) and second (b) value.
package m9

typealias k_2 = Pair<Any?, Any?>

/** first. */
val Pair<*, *>.a: Any? get() = first

/** second. */
val Pair<*, *>.b: Any? get() = second
