// Bridge: R8's name for Kotlin's CoroutineContext.
package q9

typealias j_2 = kotlin.coroutines.CoroutineContext
