// Bridge: R8's name (Sa.S_2) for kotlinx.coroutines' Dispatchers; `c` its IO dispatcher.
package Sa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object S_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
