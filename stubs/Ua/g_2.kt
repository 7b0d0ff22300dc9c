// Bridge: R8's name (Ua.g_2) for kotlinx.coroutines' Channel (`d` trySend).
package Ua

import kotlinx.coroutines.channels.Channel

typealias g_2 = Channel<*>

@Suppress("UNCHECKED_CAST")
fun Channel<*>.d(element: Any?): Any = (this as Channel<Any?>).trySend(element)
