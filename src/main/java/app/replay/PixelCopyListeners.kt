package app.replay

import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Surface

/** Ends a texture view's pixel copy: the surface is released and the copy's thread stopped; a failure is logged. */
class SurfaceCopyListener(
    private val surface: Surface,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val logger: SemLogger?,
    private val thread: HandlerThread,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        if (result != PixelCopy.SUCCESS) logger?.warn("Texture view copy failed: $result")
        surface.release()
        thread.quitSafely()
    }
}

/** Ends a surface view's pixel copy: the copy's thread is stopped; a failure is logged. */
class ViewCopyListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val logger: SemLogger?,
    private val thread: HandlerThread,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        if (result != PixelCopy.SUCCESS) logger?.warn("Surface view copy failed: $result")
        thread.quitSafely()
    }
}
