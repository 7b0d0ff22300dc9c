// Bridge: R8's name for a Column's measure policy (ColumnMeasurePolicy, internal), as the
// MeasurePolicy it is.
package C

import androidx.compose.ui.layout.MeasurePolicy

typealias E_2 = MeasurePolicy
