// Bridge: R8's name (K7.e_2) for ktor's OkHttpEngine: `a` its dispatcher.
package K7

import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.coroutines.CoroutineDispatcher

typealias e_2 = OkHttpEngine

val OkHttpEngine.a: CoroutineDispatcher get() = dispatcher
