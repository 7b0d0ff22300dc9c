// Bridge: R8's name for a Row's measure policy (RowMeasurePolicy, internal), as the MeasurePolicy it
// is.
package C

import androidx.compose.ui.layout.MeasurePolicy

typealias o0_2 = MeasurePolicy
