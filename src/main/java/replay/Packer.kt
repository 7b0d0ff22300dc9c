package replay

import app.dispatch.ReferenceDispatcher
import com.google.gson.Gson

/**
 * Packs an event for storage: its JSON (marked "v": "v1"), deflated, as a JSON string of the
 * compressed bytes (the merged reference's kind 14).
 */
class Packer {
    internal val gson = Gson()

    private val packer = ReferenceDispatcher(
        1, this, Packer::class.java, "pack", "pack(Lcom/amplitude/sessionreplay/transform/rrweb/RREvent;)Ljava/lang/String;", 0, 14,
    )

    fun pack(event: RREvent): String = packer.invoke(event) as String
}
