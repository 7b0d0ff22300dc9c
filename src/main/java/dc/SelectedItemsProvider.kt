package dc

import R3.FavoritesUiState

/** Derives either whether there are sections (kind 0) or all items of all sections (kind 1). */
class SelectedItemsProvider(val uiState: FavoritesUiState, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Any kind other than 0 flattens the items.
        when (kind) {
            0 -> {
                // True for any non-empty section list, whatever isSelected holds.
                return uiState.sections.map { item -> item.isSelected }.isNotEmpty()
            }

            else -> return uiState.sections.flatMap { item -> item.items as Iterable<*> }
        }
    }
}
