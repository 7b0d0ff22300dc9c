package app.replay

import android.content.Context
import w6.k_2

/**
 * Loads the rrweb script asset, or a value derived from the context, depending on the variant.
 */

internal class LazyAssetLoader(
    private val context: Context,
    private val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Variant 0 returns the whole amp-rrweb.js asset as text; any other value returns
        // k_2.o(context).
        return when (variant) {
            0 -> {
                val sb = context.assets.open("amp-rrweb.js").bufferedReader().use { it.readText() }
                sb
            }
            else -> {
                val replayId = k_2.o(context)
                replayId
            }
        }
    }
}
