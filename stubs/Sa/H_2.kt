// Bridge: R8's name (Sa.H_2) for kotlinx.coroutines' CoroutineScope.
package Sa

typealias H_2 = kotlinx.coroutines.CoroutineScope
