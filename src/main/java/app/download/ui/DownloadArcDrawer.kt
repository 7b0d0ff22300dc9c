package app.download.ui

import app1001.common.domain.model.download.DownloadState
import w.j0_2

class DownloadArcDrawer(
    val trackStart: r0.k_2,
    val trackEnd: r0.k_2,
    val idleColor: Long,
    val state: DownloadState,
    val queuedColor: Long,
    val progressColor: Long,
    val failedColor: Long,
    val animatable: j0_2,
) : z9.k_2 {

	override fun invoke(o: Any?): Any {
		val ctx = o as r0.f_2
		val start = trackStart
		val end = trackEnd
		val startWidth = start.a
		val endWidth = end.a
		// Takes the larger of the two stroke widths, using endWidth on a tie. Widths 4 and 6 give
		// 6.
		val strokeWidth = if (!(startWidth > endWidth)) endWidth else startWidth
		val radius = (o0.f_2.c(ctx.getSize_NH_jbRc()) - strokeWidth) / 2f
		val size = ctx.getSize_NH_jbRc()
		// Packed value of an unspecified size
		if (size == 9205357640488583168L) {
			// Throws before any width or height is read from an unspecified size.
			K2.a_2.K()
			throw NullPointerException()
		}
		// Width sits in the high 32 bits and height in the low. A 200 by 100 size gives centre
		// (100, 50).
		val centerX = Float.fromBits((size shr 32).toInt()) / 2.0f
		val centerY = Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
		val xBits = centerX.toRawBits().toLong()
		// Repacks the centre in the same high-x, low-y layout.
		val center = (centerY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
		val topLeft = O6.a_2.c(o0.f_2.d(center) - radius, o0.f_2.b(center) - radius)
		val diameter = radius * 2f
		val arcSize = a7.a_2.j(diameter, diameter)
		// An animated value of 0.25 gives a 90 degree sweep.
		val sweep = (animatable.h.getValue() as Number).toFloat() * 360

		// Track Arc
		r0.f_2.r(ctx, idleColor, 0.0f, 360.0f, false, topLeft, arcSize, end, 832)

		// Active Arc
		when (state) {
			DownloadState.Idle,
			DownloadState.Queued -> {
				r0.f_2.r(ctx, queuedColor, 0.0f, 360.0f, false, topLeft, arcSize, end, 832)
			}
			DownloadState.Downloading -> {
				// Arcs start at 270 degrees. Paused draws the same arc as Downloading, so the ring
				// keeps its progress.
				r0.f_2.r(ctx, progressColor, 270.0f, sweep, false, topLeft, arcSize, start, 832)
			}
			DownloadState.Failed -> {
				r0.f_2.r(ctx, failedColor, 0.0f, 360.0f, false, topLeft, arcSize, end, 832)
			}
			DownloadState.Paused -> {
				r0.f_2.r(ctx, progressColor, 270.0f, sweep, false, topLeft, arcSize, start, 832)
			}
			DownloadState.Completed -> {
				r0.f_2.r(ctx, progressColor, 0.0f, 360.0f, true, topLeft, arcSize, null, 960)
			}
			else -> {
			}
		}
		return Unit
	}
}
