package app.replay

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(private val pool: BitmapPool, size: Int) : LruCache<Bitmap, Bitmap>(size) {
    override fun sizeOf(key: Bitmap, value: Bitmap): Int = value.byteCount

    // An evicted bitmap may no longer be handed out by the pool
    override fun entryRemoved(evicted: Boolean, key: Bitmap, oldValue: Bitmap, newValue: Bitmap?) {
        // A non-null newValue means put replaced the entry, so nothing was evicted or removed.
        if (newValue != null) return // Nothing to do here
        // The key must match BitmapPool's "width-height" format, or the evicted bitmap stays
        // obtainable.
        val bitmapSet = pool.poolsBySize["${key.width}-${key.height}"]
        if (bitmapSet != null) {
            bitmapSet.remove(key)
        }
    }
}
