// Bridge: R8's name (grid.FixedGridCells) for Compose foundation's GridCells.Fixed.
package grid

typealias FixedGridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed
