// Bridge: R8's name for kotlin.Function, the common type of Kotlin's function types (a callback held
// before it is cast to the arity it is called with).
package m9

typealias e_2 = Function<*>
