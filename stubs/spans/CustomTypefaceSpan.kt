// Bridge: R8's name (spans.CustomTypefaceSpan) for Compose UI's TypefaceSpan (internal to its Android text):
// draws and measures its range in the given typeface.
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

@Suppress("UNUSED_PARAMETER")
class CustomTypefaceSpan(private val typeface: Typeface, variant: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
