/*
 * Recycles bitmaps by exact size: release stores each one in a byte-bounded LRU cache and in a
 * per-size set, obtain reuses the oldest of that size or allocates a new one, and cache eviction
 * drops the bitmap from its set.
 */
package app.replay

import android.graphics.Bitmap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class BitmapPool(size: Int) {
    val cache = BitmapLruCache(this, size)
    val poolsBySize = LinkedHashMap<String, LinkedHashSet<Bitmap>>()

    @Synchronized
    fun obtain(width: Int, height: Int): Bitmap {
        // The key has the same form that release and eviction build, for example "100-40".
        val key = "$width-$height"
        val bitmapSet = poolsBySize.getOrPut(key) { LinkedHashSet() }
        // Get first, remove from set if it exists, otherwise create a new one.
        val bitmap = bitmapSet.iterator().run { if (hasNext()) next() else null }
        if (bitmap != null) bitmapSet.remove(bitmap)
        return bitmap ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    @Synchronized
    fun release(bitmap: Bitmap) {
        val key = "${bitmap.width}-${bitmap.height}"
        cache.put(bitmap, bitmap)
        val bitmapSet = poolsBySize.getOrPut(key) { LinkedHashSet() }
        bitmapSet.add(bitmap)
    }
}
