package app.replay

import replay.ViewCache

/** Turns what a view drew into an image's data URL, on the background thread; null when nothing came out. */
fun interface ImageProcessor {
    fun process(viewCache: ViewCache, logger: Logger): String?
}
