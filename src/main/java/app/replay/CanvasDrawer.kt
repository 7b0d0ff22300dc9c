/*
 * Wraps a real canvas so that a view's draw pass can be replayed with its content hidden. Save,
 * restore, transform, clip, colour and shape calls go straight to [canvas], while text calls
 * become light-grey bars and bitmap calls become light-grey boxes in the same place. Only the
 * overridden methods are forwarded, so any other Canvas call acts on the base Canvas this class
 * extends rather than on [canvas].
 */
package app.replay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * The canvas a masked view draws into: drawing goes on to [canvas], except text, which is drawn as a
 * grey bar of the text's extent, and bitmaps, which are drawn as grey boxes.
 */
class CanvasDrawer(val canvas: Canvas) : Canvas() {
    /**
     * One paint for every mask shape, so masks ignore the caller's paint colour, alpha and style.
     */
    private val mask = Paint().apply { color = Color.LTGRAY }

    /**
     * Save and restore all go to [canvas], so the count save returns is the one restoreToCount
     * expects there.
     */
    override fun save(): Int = canvas.save()
    override fun restore() = canvas.restore()
    override fun restoreToCount(saveCount: Int) = canvas.restoreToCount(saveCount)
    override fun translate(dx: Float, dy: Float) = canvas.translate(dx, dy)
    override fun scale(sx: Float, sy: Float) = canvas.scale(sx, sy)
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean = canvas.clipRect(left, top, right, bottom)
    override fun clipRect(left: Int, top: Int, right: Int, bottom: Int): Boolean = canvas.clipRect(left, top, right, bottom)
    override fun clipRect(rect: Rect): Boolean = canvas.clipRect(rect)
    override fun clipRect(rect: RectF): Boolean = canvas.clipRect(rect)
    override fun drawColor(color: Int) = canvas.drawColor(color)
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) = canvas.drawRect(left, top, right, bottom, paint)
    override fun drawRect(rect: RectF, paint: Paint) = canvas.drawRect(rect, paint)
    override fun drawRect(r: Rect, paint: Paint) = canvas.drawRect(r, paint)
    override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) = canvas.drawRoundRect(rect, rx, ry, paint)

    /**
     * The box covers the bitmap's full pixel size at (left, top), and the caller's paint is
     * ignored: a 100x40 bitmap at (10, 20) masks (10, 20) to (110, 60) before the canvas matrix
     * applies.
     */
    override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) =
        canvas.drawRect(left, top, left + bitmap.width, top + bitmap.height, mask)

    /**
     * src is ignored; the mask fills the destination rectangle the bitmap would have been scaled
     * into.
     */
    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) = canvas.drawRect(dst, mask)

    override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) = canvas.drawRect(dst, mask)

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) = bar(paint.measureText(text), x, y, paint)

    override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) =
        bar(paint.measureText(text, start, end), x, y, paint)

    override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) =
        bar(paint.measureText(text, start, end), x, y, paint)

    override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) =
        bar(paint.measureText(text, index, count), x, y, paint)

    /**
     * Measured without the context range or direction, so the bar starts at x and runs rightward
     * even for a right-to-left run.
     */
    override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) =
        bar(paint.measureText(text, start, end), x, y, paint)

    /**
     * Ascent is negative, so the bar spans the line's height around the baseline: baseline 50,
     * ascent -12 and descent 3 give top 38 and bottom 53.
     */
    private fun bar(width: Float, x: Float, baseline: Float, paint: Paint) {
        canvas.drawRect(x, baseline + paint.ascent(), x + width, baseline + paint.descent(), mask)
    }
}
