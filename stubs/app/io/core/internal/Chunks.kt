// Stand-in for ktor 2's ChunkBuffer and its head operations (prepareWriteHead, prepareReadFirstHead,
// prepareReadNextHead, completeReadHead), over heap byte buffers.
package app.io.core.internal

import app.io.core.PacketBuilder
import app.io.core.PacketInput
import java.nio.ByteBuffer

/** A buffer read from [readPosition] and written at [writePosition] up to [limit]. */
class Chunk(val capacity: Int) {
    val memory: ByteBuffer = ByteBuffer.allocate(capacity)
    var readPosition = 0
    var writePosition = 0
    val limit: Int get() = capacity

    /** Skips [count] read bytes. */
    fun discardExact(count: Int) {
        require(count <= writePosition - readPosition) { "Unable to discard $count bytes" }
        readPosition += count
    }
}

object ChunkOps {
    private const val SIZE = 4096

    /** The builder's last chunk if it has [minSize] free bytes, else a new chunk appended to it. */
    fun prepareWriteHead(builder: PacketBuilder, minSize: Int, current: Chunk?): Chunk {
        val last = builder.chunks.lastOrNull()
        if (last != null && last.limit - last.writePosition >= minSize) return last
        return Chunk(maxOf(SIZE, minSize)).also { builder.chunks.addLast(it) }
    }

    /** The first chunk with at least [minSize] bytes to read (joining the next ones if needed); null when fewer are left. */
    fun prepareReadFirstHead(input: PacketInput, minSize: Int): Chunk? {
        while (input.chunks.isNotEmpty() && input.chunks.first().let { it.writePosition == it.readPosition }) input.chunks.removeFirst()
        val first = input.chunks.firstOrNull() ?: return null
        if (first.writePosition - first.readPosition >= minSize) return first
        if (input.remaining() < minSize) return null
        val joined = Chunk(maxOf(SIZE, minSize))
        while (joined.writePosition < minSize) {
            val chunk = input.chunks.removeFirst()
            val length = chunk.writePosition - chunk.readPosition
            System.arraycopy(chunk.memory.array(), chunk.readPosition, joined.memory.array(), joined.writePosition, length)
            joined.writePosition += length
        }
        input.chunks.addFirst(joined)
        return joined
    }

    /** Done with the exhausted [current]: the next chunk to read, or null at the end. */
    fun prepareReadNextHead(input: PacketInput, current: Chunk): Chunk? {
        completeReadHead(input, current)
        return prepareReadFirstHead(input, 1)
    }

    /** Done reading [current] for now: dropped when nothing is left in it. */
    fun completeReadHead(input: PacketInput, current: Chunk) {
        if (current.writePosition == current.readPosition) input.chunks.remove(current)
    }
}
