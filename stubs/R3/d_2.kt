// Bridge: R8's name for My Content's view model (R3.FavoritesViewModel), as ComposableAdapter's
// restart of dc's screen casts to it.
package R3

typealias d_2 = FavoritesViewModel
