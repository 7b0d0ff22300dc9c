/*
 * Renders DownloadArcDrawer into a 100×100 bitmap through CanvasDrawScope and reads single pixels
 * to check the ring for each download state. draw() returns a lookup over the drawn pixel map, so
 * each assertion picks one point on the ring or at the centre.
 */
package app.download.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app1001.common.domain.model.download.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The download button's progress ring per download state. */
class DownloadArcDrawerTest {
    private val idle = Color.Gray
    private val progress = Color.Red

    /**
     * Colours are passed as their packed value converted to Long. fraction is the starting value
     * of the Animatable the drawer reads.
     */
    private fun draw(state: DownloadState, fraction: Float): (Int, Int) -> Color {
        val bitmap = ImageBitmap(100, 100)
        val drawer = DownloadArcDrawer(
            Stroke(10f), Stroke(10f), idle.value.toLong(), state, Color.Blue.value.toLong(),
            progress.value.toLong(), Color.Black.value.toLong(), Animatable(fraction),
        )
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(100f, 100f)) { drawer(this) }
        val pixels = bitmap.toPixelMap()
        return { x, y -> pixels[x, y] }
    }

    @Test
    fun downloadingSweepsFromTheTopByItsProgressAndCompletedFillsTheDisc() {
        // A quarter: the ring is red from 12 to 3 o'clock, the idle track elsewhere; the middle stays empty.
        val quarter = draw(DownloadState.Downloading, 0.25f)
        // (80, 20) lies in the top-right part of the ring, and (20, 80) lies in the bottom-left
        // part.
        assertEquals(progress, quarter(80, 20))
        assertEquals(idle, quarter(20, 80))
        assertEquals(Color.Transparent, quarter(50, 50))

        val paused = draw(DownloadState.Paused, 0.25f)
        // Paused draws the same progress arc as Downloading.
        assertEquals(progress, paused(80, 20))

        val done = draw(DownloadState.Completed, 0f)
        // Completed fills the centre with the progress colour, even at fraction 0.
        assertEquals(progress, done(50, 50))
    }
}
