// Bridge: R8's name for My Content's UI state (R3.FavoritesUiState), as ComposableAdapter's restart
// of dc's item list casts to it.
package R3

typealias b_2 = FavoritesUiState
