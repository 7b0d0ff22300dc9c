// Bridge: R8's name (measure.MeasureContext) for Compose UI's MeasureScope; isLookingAhead() is its property.
package measure

import androidx.compose.ui.layout.MeasureScope

typealias MeasureContext = MeasureScope

fun MeasureScope.isLookingAhead(): Boolean = isLookingAhead
