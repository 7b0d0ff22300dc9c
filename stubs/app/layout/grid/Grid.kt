// Bridge: Compose foundation's lazy vertical grid under the names the merged grid body uses
// (GridCells, LazyGridScope, LazyGridState); the column slots it remembers carry the columns,
// arrangement and padding that LazyVerticalGrid computes its slots from.
package app.layout.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable

typealias GridColumns = GridCells
typealias GridScope = LazyGridScope
typealias GridState = LazyGridState

@Composable
fun rememberGridState(): GridState = rememberLazyGridState()

/** How a grid's width is cut into columns. */
class ColumnSlotsCalculator(
    val contentPadding: PaddingValues,
    val columns: GridColumns,
    val horizontalArrangement: Arrangement.Horizontal,
)

/** A grid's column slots, from [calculator]. */
class GridSlots(val calculator: ColumnSlotsCalculator)
