// Bridge: R8's name (w5.a_2) for ktor's byte-channel statics: i0 writer(scope, context, autoFlush, block);
// a writer job's `b` is the channel it fills.
package w5

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object a_2 {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun i0(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: Any): WriterJob =
        scope.writer(context, autoFlush, block as suspend WriterScope.() -> Unit)
}

val WriterJob.b: ByteReadChannel get() = channel
