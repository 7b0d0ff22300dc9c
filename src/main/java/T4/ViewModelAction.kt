package T4

import R3.FavoritesViewModel

/**
 * A button's action that hands one event to a screen's view model, picked by [kind]. Kind 21 is My
 * Content's edit-mode button (the top bar's navigation slot while editing): it leaves edit mode.
 */
class ViewModelAction(val viewModel: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> (viewModel as FavoritesViewModel).toggleEditing()
            else -> throw IllegalStateException("no action of kind $kind")
        }
    }
}
