/*
 * Draws a circular download indicator onto the DrawScope passed to invoke. It uses the wider of
 * the two strokes to size a ring that fits the canvas and centers the arc's bounding square. It
 * always paints a full idle-colored track first, then an overlay chosen by state. Downloading and
 * Paused show a progress arc driven by the animatable, and Completed shows a filled disc.
 */
package app.download.ui

import app1001.common.domain.model.download.DownloadState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DownloadArcDrawer(
    val trackStart: Stroke,
    val trackEnd: Stroke,
    val idleColor: Long,
    val state: DownloadState,
    val queuedColor: Long,
    val progressColor: Long,
    val failedColor: Long,
    val animatable: Animatable<Float, AnimationVector1D>,
) : (Any?) -> Any {

	override fun invoke(o: Any?): Any {
		val ctx = o as DrawScope
		val start = trackStart
		val end = trackEnd
		val startWidth = start.width
		val endWidth = end.width
		// Picks the wider stroke, and endWidth on a tie; starts 4 and ends 2 give 4.
		val strokeWidth = if (!(startWidth > endWidth)) endWidth else startWidth
		// Subtracting the stroke keeps a centered stroke inside the canvas; a 48x40 canvas with
		// stroke 4 gives radius 18.
		val radius = (ctx.size.minDimension - strokeWidth) / 2f
		// Width goes in the high 32 bits and height in the low 32 bits.
		val size = ctx.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }
		// Packed value of an unspecified size
		if (size == 9205357640488583168L) {
			throw NullPointerException()
		}
		// A 48x40 canvas gives center (24, 20).
		val centerX = Float.fromBits((size shr 32).toInt()) / 2.0f
		val centerY = Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
		val xBits = centerX.toRawBits().toLong()
		val center = (centerY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
		// With radius 18 this is (6, 2), and the arc box is 36x36.
		val topLeft = Offset(Float.fromBits((center shr 32).toInt()) - radius, Float.fromBits(center.toInt()) - radius)
		val diameter = radius * 2f
		val arcSize = Size(diameter, diameter)
		// Reads the animatable as a fraction of a turn, so 0.25 sweeps 90 degrees.
		val sweep = (animatable.value as Number).toFloat() * 360

		// Track Arc
		ctx.drawArc(Color(idleColor.toULong()), 0.0f, 360.0f, false, topLeft, arcSize, style = end)

		// Active Arc
		when (state) {
			DownloadState.Idle,
			DownloadState.Queued -> {
				ctx.drawArc(Color(queuedColor.toULong()), 0.0f, 360.0f, false, topLeft, arcSize, style = end)
			}
			DownloadState.Downloading -> {
				// Compose measures angles clockwise from three o'clock, so 270 starts the arc at
				// the top.
				ctx.drawArc(Color(progressColor.toULong()), 270.0f, sweep, false, topLeft, arcSize, style = start)
			}
			DownloadState.Failed -> {
				ctx.drawArc(Color(failedColor.toULong()), 0.0f, 360.0f, false, topLeft, arcSize, style = end)
			}
			DownloadState.Paused -> {
				ctx.drawArc(Color(progressColor.toULong()), 270.0f, sweep, false, topLeft, arcSize, style = start)
			}
			DownloadState.Completed -> {
				// With useCenter true and no style, the default fill draws a solid disc.
				ctx.drawArc(Color(progressColor.toULong()), 0.0f, 360.0f, true, topLeft, arcSize)
			}
			else -> {
			}
		}
		return Unit
	}
}
