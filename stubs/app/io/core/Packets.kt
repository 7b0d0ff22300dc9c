// Stand-in for ktor 2's chunked byte packets (io.ktor.utils.io.core: ByteReadPacket, BytePacketBuilder
// and their chunk buffers; ktor 3 replaced them with kotlinx-io): packets as lists of heap chunks.
package app.io.core

import app.io.core.internal.Chunk

/** Bytes to read, chunk after chunk. */
open class PacketInput(internal val chunks: ArrayDeque<Chunk> = ArrayDeque()) {
    /** The bytes not read yet. */
    open fun remaining(): Long = chunks.sumOf { (it.writePosition - it.readPosition).toLong() }
}

/** A built packet: its exact remaining bytes are known. */
class ReadPacket(chunks: ArrayDeque<Chunk>) : PacketInput(chunks)

/** Bytes written chunk by chunk, then built into a [ReadPacket]. */
class PacketBuilder {
    internal val chunks = ArrayDeque<Chunk>()
    private var closed = false

    /** Ends a write into the head chunk (the chunk keeps its write position). */
    fun afterHeadWrite() {}

    fun build(): ReadPacket {
        check(!closed) { "The builder is closed" }
        val packet = ReadPacket(ArrayDeque(chunks))
        chunks.clear()
        return packet
    }

    /** Drops what was written. */
    fun close() {
        chunks.clear()
        closed = true
    }
}
