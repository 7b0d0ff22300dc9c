// Bridge: R8's name for Kotlin's Function0, the no-argument callbacks of decompiled code.
package z9

typealias a_2 = () -> Unit
