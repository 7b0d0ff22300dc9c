// Bridge: R8's names (measure.*) for Compose UI's MeasureScope (isLookingAhead() is its property) and Measurable.
package measure

import androidx.compose.ui.layout.MeasureScope

typealias MeasureContext = MeasureScope
typealias MeasurableNode = androidx.compose.ui.layout.Measurable

fun MeasureScope.isLookingAhead(): Boolean = isLookingAhead
