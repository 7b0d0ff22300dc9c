// Bridge: the library statics R8 merged into one class, as the merged bodies call them: logging,
// quiet closing, kotlin.time's unit conversions (internal in the stdlib; the same TimeUnit
// conversions), a byte buffer slice, and foundation's LazyVerticalGrid.
package app.support

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gestures.FlingMotion
import app.layout.grid.GridScope
import app.layout.grid.GridSlots
import app.layout.grid.GridState
import java.io.Closeable
import java.nio.ByteBuffer
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object Support {
    private const val TAG = "Support"

    fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
    }

    fun logError(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }

    /** [value] in [from] as [to], saturating at Long's bounds. */
    fun convertUnit(value: Long, from: DurationUnit, to: DurationUnit): Long = to.toTimeUnit().convert(value, from.toTimeUnit())

    fun convertUnitOverflow(value: Long, from: DurationUnit, to: DurationUnit): Long = convertUnit(value, from, to)

    fun convertUnitDouble(value: Double, from: DurationUnit, to: DurationUnit): Double {
        val ratio = to.toTimeUnit().convert(1, from.toTimeUnit())
        return if (ratio > 0) value * ratio else value / from.toTimeUnit().convert(1, to.toTimeUnit())
    }

    /** [length] bytes of [memory] from [position], as their own buffer. */
    fun sliceBuffer(memory: ByteBuffer, position: Int, length: Int): ByteBuffer =
        memory.duplicate().apply { limit(position + length); position(position) }.slice()

    @Composable
    fun gridLayout(
        modifier: Modifier,
        state: GridState,
        slots: GridSlots,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: FlingMotion,
        userScrollEnabled: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        content: GridScope.() -> Unit,
    ) = LazyVerticalGrid(
        slots.calculator.columns, modifier, state, contentPadding, reverseLayout,
        verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content,
    )
}
