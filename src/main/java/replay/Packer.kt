package replay

import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.util.zip.Deflater

/** Packs an event for storage: its JSON, deflated, as a JSON string of the compressed bytes. */
class Packer {
    internal val gson = Gson()

    fun pack(event: RREvent): String {
        val bytes = gson.toJson(event).toByteArray(StandardCharsets.UTF_8)
        val deflater = Deflater()
        deflater.setInput(bytes)
        deflater.finish()
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()
        return gson.toJson(String(out.toByteArray(), StandardCharsets.ISO_8859_1))
    }
}
