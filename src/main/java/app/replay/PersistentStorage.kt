/*
 * Appends packed replay events to files in a private directory, with a NUL after each record, and
 * reads them back by splitting on NUL. Shared preferences hold the current file name and the next
 * sequence number, so both survive restarts. persist writes to the current file and calls
 * rotateFile when no file is set or when the write would pass 9 MiB. rotateFile names the new file
 * from the session id and sequence number, and deletes the previous file if it holds no entries.
 */
package app.replay

import android.content.Context
import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.SessionReplay
import java.io.File
import java.io.FileOutputStream

/**
 * Stores session replay data in files.
 */
class PersistentStorage(
    private val sessionReplay: SessionReplay,
    context: Context,
    private val callback: Logger,
) : ReplayStorage {
    private val prefs =
        context.getSharedPreferences(
            "amplitude-session-replay-replay-sequence",
            Context.MODE_PRIVATE,
        )
    private val dir =
        context.getDir("amplitude-session-replay", Context.MODE_PRIVATE)

    private val sequenceKey = "replay-storage-current-sequence-id"
    private var sequenceId: Int

    init {
        val id = prefs.getString(sequenceKey, null)
        // A missing value starts the sequence at 0 and saves it; a stored value that is not a
        // number makes parseInt throw during construction.
        sequenceId = if (id != null) Integer.parseInt(id) else 0
        if (id == null) {
            saveSetting(sequenceKey, sequenceId.toString())
        }
    }

    override fun persist(data: ReplayEvent) {
        val split = listOf(data)
        var uri = prefs.getString("persistent-storage-current-file-uri", null)
            ?: rotateFile()
        try {
            var totalSize = 0L
            val content =
                split
                    .map { event ->
                        val packed =
                            if (event is ReplayEvent) {
                                sessionReplay.packFn(event)
                            } else {
                                null
                            }

                        if (packed == null) {
                            callback.logger?.error("Failed to serialize data")
                            null
                        } else if (packed.contains("\u0000")) {
                            callback.logger?.error("Data contains delimiter, rejecting data")
                            Diagnostics.trackError("DelimiterInData", "PersistentStorage")
                            null
                        } else {
                            // A size that cannot be computed counts as -1 in the running total.
                            val byteCount = runCatching { packed.toByteArray().size.toLong() }.getOrDefault(-1L)
                            totalSize += byteCount
                            callback.verbose { "Serialized data size: $byteCount bytes" }
                            packed
                        }
                    }.filterNotNull()
                    .joinToString("\u0000", postfix = "\u0000")

            // Each kept record is followed by a NUL, so a and b become a NUL b NUL. If every
            // record was dropped, the content is a lone NUL, which readEntries skips.
            var file = File(dir, uri)

            // Start a new file once the current one would exceed 9 MiB.
            if (file.length() + totalSize > 9437184L) {
                // A missing file has length 0. For example, 9437000 + 300 exceeds 9437184 and
                // starts a new file. Rotation happens at most once per call, so a batch above the
                // limit still goes whole into the fresh file.
                uri = rotateFile()
                file = File(dir, uri)
            }

            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            try {
                FileOutputStream(file, true).use { stream ->
                    stream.write(content.toByteArray())
                    stream.flush()
                }
                callback.debug { file.length() }
            } catch (error: Throwable) {
                // Write failures are tracked and logged as kind 5. Failures before the write, such
                // as creating the file, reach the outer catch as kind 6.
                Diagnostics.trackError(error, "PersistentStorage")
                callback.error(ErrorMessage(error, 5))
            }
        } catch (error: Throwable) {
            callback.error(ErrorMessage(error, 6))
        }
    }

    fun deleteFile(uri: String) {
        val file = File(dir, uri)
        if (!file.exists()) {
            callback.error { "Cannot delete missing file: $uri" }
            return
        }
        file.delete()
    }

    fun saveSetting(
        key: String,
        value: String,
    ) {
        prefs.edit().putString(key, value).apply()
    }

    fun rotateFile(): String {
        val prev = prefs.getString("persistent-storage-current-file-uri", null)

        // For example, session 42 with sequence 3 gives replay-sequence-42-3 and saves 4 as the
        // next number.
        val uri =
            "replay-sequence-${sessionReplay.sessionId}-$sequenceId"
        sequenceId += 1
        saveSetting(sequenceKey, sequenceId.toString())
        prefs.edit().putString("persistent-storage-current-file-uri", uri).apply()

        // The previous file is deleted if it is missing or has no entries. A missing file also
        // logs two errors, one from readEntries and one from deleteFile.
        if (prev != null) {
            val contents = readEntries(prev)
            if (contents == null || contents.isEmpty()) {
                deleteFile(prev)
            }
        }

        return uri
    }

    override fun readEntries(uri: String): ArrayList<String>? {
        val file = File(dir, uri)
        val contents =
            if (!file.exists()) {
                callback.error { "File not found: $uri" }
                null
            } else {
                file.readText()
            }

        if (contents == null) {
            return null
        }

        val contentArray = ArrayList<String>()
        contents
            .split("\u0000")
            .forEach { part ->
                if (part.isNotEmpty()) {
                    contentArray.add(part)
                }
            }
        return contentArray
    }
}
