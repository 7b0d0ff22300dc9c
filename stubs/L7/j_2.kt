// R8's name (L7.j_2) for the writer block that streams a response body into a ktor channel (as ktor's
// OkHttp engine does): reads the source until it is exhausted or the writer is cancelled, flushing
// each chunk, and closes the source.
package L7

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.isActive
import okio.BufferedSource

class j_2(private val source: BufferedSource, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) {
        source.use {
            val buffer = ByteArray(8192)
            while (scope.isActive) {
                val read = it.read(buffer)
                if (read < 0) break
                scope.channel.writeFully(buffer, 0, read)
                scope.channel.flush()
            }
        }
    }
}
