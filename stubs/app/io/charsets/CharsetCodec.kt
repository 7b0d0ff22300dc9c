// Stand-in for ktor 2's charset encoding into chunks (io.ktor.utils.io.charsets: encodeImpl,
// encodeComplete, the decode error and the empty buffer).
package app.io.charsets

import app.io.core.internal.Chunk
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CoderResult

object CharsetCodec {
    @JvmField
    val EMPTY_BYTE_BUFFER: ByteBuffer = ByteBuffer.allocate(0)

    /** Encodes [input] from [fromIndex] into [chunk]'s free bytes; the characters encoded. */
    fun encodeChars(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int, toIndex: Int, chunk: Chunk): Int {
        val chars = CharBuffer.wrap(input, fromIndex, toIndex)
        val out = chunk.memory.duplicate().apply { limit(chunk.limit); position(chunk.writePosition) }
        val result = encoder.encode(chars, out, false)
        if (result.isMalformed || result.isUnmappable) throwDecodeError(result)
        chunk.writePosition = out.position()
        return chars.position() - fromIndex
    }

    /** Writes the encoder's end of input into [chunk]; true once all of it fitted. */
    fun encodeComplete(encoder: CharsetEncoder, chunk: Chunk): Boolean {
        val out = chunk.memory.duplicate().apply { limit(chunk.limit); position(chunk.writePosition) }
        val result = encoder.encode(CharBuffer.allocate(0), out, true)
        if (result.isMalformed || result.isUnmappable) throwDecodeError(result)
        val done = result.isUnderflow && encoder.flush(out).isUnderflow
        chunk.writePosition = out.position()
        if (done) encoder.reset()
        return done
    }

    fun throwDecodeError(result: CoderResult): Nothing {
        result.throwException()
        throw IllegalStateException("Not a coding error: $result")
    }
}
