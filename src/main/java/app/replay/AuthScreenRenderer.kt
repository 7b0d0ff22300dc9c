package app.replay

import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.security.MessageDigest

/** The identifier of a captured picture: the MD5 of its pixels, in hex. */
object AuthScreenRenderer {
    fun computeHash(bitmap: Bitmap): String {
        val pixels = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(pixels)
        return MessageDigest.getInstance("MD5").digest(pixels.array()).joinToString("") { "%02x".format(it) }
    }
}
