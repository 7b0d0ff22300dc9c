// Bridge: R8's name (z9.k_2) for Kotlin's Function1, as decompiled code holds it (any argument and result).
package z9

typealias k_2 = Function1<*, *>
