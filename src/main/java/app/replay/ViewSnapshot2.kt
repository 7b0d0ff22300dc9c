/*
 * Captures a downscaled image of one view when it is constructed and turns it into a hash string
 * later. The constructor picks a path by view type: a recorded Picture for view groups (background
 * only) and plain views, or an asynchronous PixelCopy into a pooled bitmap for TextureView and
 * SurfaceView. render then rasterizes any Picture into a pooled bitmap, hashes it and gives the
 * bitmap back to the pool. Captured pixels are therefore used once, and later calls reuse the
 * stored hash.
 */
package app.replay

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.PorterDuff
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.max
import kotlin.time.TimeSource

@SuppressLint("NewApi")
class ViewSnapshot2(
    view: View,
    logger: SemLogger?,
    bitmapPool: BitmapPool,
    preferBasicView: Boolean,
    internal val captureTimeNanos: Long,
) : Snapshot {
    /**
     * Target of PixelCopy for texture and surface views, or the rasterized picture inside render;
     * released to the pool when render ends.
     */
    private var bitmap: Bitmap? = null
    /**
     * Recording of the view, or of the group's background, set in place of bitmap on the drawing
     * paths.
     */
    private var picture: Picture? = null

    /**
     * Scaled size with fractions dropped: a ViewGroup 400 px wide at scale 0.25 gives 100.
     */
    private val width: Int
    private val height: Int

    /**
     * Latency for the operation
     */
    internal var latencyMs: Long = 1000

    /**
     * The capture type used for snapshotting the view
     */
    internal var captureKind: CaptureKind? = null

    /**
     * Hash of the screenshot
     */
    private var screenshotHash: String? = null

    init {
        val viewWidth = view.width
        val viewHeight = view.height

        val isViewGroup = view is ViewGroup
        // Containers and image-like views shrink to a quarter per side, all other views to half.
        val scale = if (isViewGroup || view is ImageView || view is TextureView || view is SurfaceView) {
            0.25f
        } else {
            0.5f
        }
        width = (view.width * scale).toInt()
        height = (view.height * scale).toInt()
        latencyMs = 1000
        // A side under 4 px at quarter scale, or under 2 px at half scale, truncates to 0, so
        // nothing is captured, captureKind stays null and render returns null.
        if (width > 0 && height > 0) {
            // A group with no background gets this kind but records nothing.
            if (isViewGroup) {
                captureKind = CaptureKind.VIEW_GROUP
                // Capture the background of the view group if it exists. We don't need to capture any of the
                // children.
                (view as ViewGroup).background?.let {
                    val mark = TimeSource.Monotonic.markNow()
                    val picture = Picture()
                    val canvas = picture.beginRecording(width, height)
                    // The recording is only width by height, so the drawable is scaled down to fit
                    // it.
                    canvas.scale(scale, scale)
                    it.draw(canvas)
                    picture.endRecording()
                    this.picture = picture
                    val elapsedMs = mark.elapsedNow().inWholeMilliseconds
                    // This equals max(1000, 1000 × elapsed): 0 ms gives 1000 and 3 ms gives 3000;
                    // the upper bound never falls below the product.
                    latencyMs = (1000 * elapsedMs).coerceIn(1000L, max(elapsedMs, 1000L) * 1000)
                }
            } else if (preferBasicView) {
                captureKind = CaptureKind.BASIC_VIEW
                val picture = Picture()
                // The recording has the unscaled size, but the scaled canvas draws the content
                // into the top-left width by height area, the only part render copies.
                val canvas = picture.beginRecording(viewWidth, viewHeight)
                val canvasDrawer = CanvasDrawer(canvas)
                canvasDrawer.canvas.scale(scale, scale)
                view.draw(canvasDrawer)
                picture.endRecording()
                this.picture = picture
            } else {
                if (view is TextureView) {
                    captureKind = CaptureKind.TEXTURE_VIEW
                    // A TextureView with no surface texture yet gets its kind but no bitmap.
                    if (width > 0 && height > 0 && view.surfaceTexture != null) {
                        val texture = view.surfaceTexture!!
                        val surface = Surface(texture)
                        val bitmap = bitmapPool.obtain(width, height)
                        // PixelCopy reports on this thread's handler, and the thread and surface
                        // go to the listener.
                        val thread = HandlerThread("AmpTextureScreenshot")
                        thread.start()
                        val handler =
                            Handler(thread.looper)
                        // Stored at once; PixelCopy fills it asynchronously on the handler thread.
                        this.bitmap = bitmap
                        PixelCopy.request(
                            surface,
                            bitmap,
                            SurfaceCopyListener(
                                surface,
                                0,
                                logger,
                                thread,
                            ),
                            handler,
                        )
                    }
                } else if (view is SurfaceView) {
                    captureKind = CaptureKind.SURFACE_VIEW
                    if (width > 0 && height > 0) {
                        val bitmap = bitmapPool.obtain(width, height)
                        val thread = HandlerThread("AmpSurfaceScreenshot")
                        thread.start()
                        val handler =
                            Handler(thread.looper)
                        this.bitmap = bitmap
                        // Copies the SurfaceView's own contents into the pooled bitmap on a
                        // separate thread, as on the texture path.
                        PixelCopy.request(
                            view,
                            bitmap,
                            ViewCopyListener(0, logger, thread),
                            handler,
                        )
                    }
                } else {
                    captureKind = CaptureKind.BASIC_VIEW
                    val picture = Picture()
                    val canvas = picture.beginRecording(viewWidth, viewHeight)
                    canvas.scale(scale, scale)
                    view.draw(canvas)
                    picture.endRecording()
                    this.picture = picture
                }
            }
        }
    }

    override fun render(
        viewCache: ViewCache,
        logger: SemLogger,
    ): String? {
        try {
            // The hash is computed at most once; after the first call the finally block has
            // dropped both bitmap and picture, so later calls return the stored value.
            if (screenshotHash == null && (bitmap != null || picture != null)) {
                if (bitmap == null) {
                    // A capture that holds only a picture is drawn into a pooled bitmap of the
                    // scaled size.
                    val newBitmap = viewCache.bitmapPool.obtain(width, height)
                    val canvas = Canvas(newBitmap)
                    picture?.draw(canvas)
                    screenshotHash = AuthScreenRenderer.computeHash(newBitmap)
                    // Cleared to transparent after hashing, so the bitmap goes back to the pool
                    // blank.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    // Assigned here so the finally block releases it too.
                    bitmap = newBitmap
                } else {
                    bitmap?.let { screenshotHash = AuthScreenRenderer.computeHash(it) }
                }
            }
        } catch (t: Throwable) {
            // On failure the error is logged and the hash stays null unless it was already set.
            logger.error(t, ConstantSupplier.BITMAP_BASE64_ERROR_MESSAGE)
        } finally {
            // Give the bitmap back to the pool and drop the recording
            bitmap?.let { btm -> viewCache.bitmapPool.release(btm) }
            // Runs on success and on failure, so each call gives up the held bitmap and recording.
            bitmap = null
            picture = null
        }

        return screenshotHash
    }
}
