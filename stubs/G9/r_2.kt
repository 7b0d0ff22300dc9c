// Bridge: R8's name for the lazy layout's item provider lambda (a Kotlin property reference,
// `() -> LazyLayoutItemProvider`), as decompiled code casts to it.
package G9

typealias r_2 = Function0<Any?>
