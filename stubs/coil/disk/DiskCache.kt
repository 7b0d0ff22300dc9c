// Stand-in for coil's DiskCache (io.coil-kt:coil, not usable here): files under one directory,
// the oldest removed when the total passes the size limit.
package coil.disk

import java.io.File
import okio.Path

/**
 * Names each entry's file by the key's 32-bit hashCode, so colliding keys share one file; coil
 * names entries by SHA-256.
 */
class DiskCache private constructor(val directory: Path, val maxSize: Long) {
    private val dir: File get() = directory.toFile().apply { mkdirs() }

    operator fun get(key: String): File? = File(dir, key.hashCode().toUInt().toString(16)).takeIf { it.exists() }

    fun put(key: String, bytes: ByteArray): File {
        val file = File(dir, key.hashCode().toUInt().toString(16)).apply { writeBytes(bytes) }
        var total = dir.listFiles().orEmpty().sumOf { it.length() }
        for (old in dir.listFiles().orEmpty().sortedBy { it.lastModified() }) {
            if (total <= maxSize) break
            if (old != file) { total -= old.length(); old.delete() }
        }
        return file
    }

    class Builder {
        private var directory: Path? = null
        private var maxSize = 250L * 1024 * 1024

        fun directory(directory: Path) = apply { this.directory = directory }
        fun maxSizeBytes(size: Long) = apply { require(size > 0) { "size must be > 0." }; maxSize = size }
        fun build() = DiskCache(checkNotNull(directory) { "directory == null" }, maxSize)
    }
}
