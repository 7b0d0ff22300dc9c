// Bridge: R8's name (z9.n_2) for Kotlin's Function4, as decompiled code holds it (a composable with a
// receiver and an argument: any arguments and result).
package z9

typealias n_2 = Function4<*, *, *, *, *>
