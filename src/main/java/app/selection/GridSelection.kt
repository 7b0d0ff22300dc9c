package app.selection

/** A grid's scroll position (which items show). */
typealias GridSelection = androidx.compose.foundation.lazy.grid.LazyGridState
