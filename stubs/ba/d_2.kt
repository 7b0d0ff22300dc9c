// Bridge: R8's name (ba.d_2) for a merged no-argument lambda (Kotlin's Function0).
package ba

typealias d_2 = () -> Any?
