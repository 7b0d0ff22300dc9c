// Bridge: R8's name for a coroutine scope (kotlinx.coroutines' CoroutineScope).
package Xa

typealias e_2 = kotlinx.coroutines.CoroutineScope
