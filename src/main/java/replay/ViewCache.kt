package replay

import android.util.LruCache
import app.replay.BitmapPool
import app.replay.Logger
import com.amplitude.android.sessionreplay.config.PrivacyConfig

/**
 * What the snapshots share: the masking rules in force, the images already drawn (by the drawable's
 * identity, up to 500) and the bitmaps they are drawn into.
 */
class ViewCache(
    @Volatile var privacyConfig: PrivacyConfig,
    val logger: Logger,
) {
    val cache = LruCache<Int, String>(500)
    val bitmapPool = BitmapPool(20 * 1024 * 1024)
}
