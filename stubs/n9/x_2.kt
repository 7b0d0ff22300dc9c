// Bridge: R8's name (n9.x_2) for Kotlin's EmptySet: `a` the empty set.
package n9

object x_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
