package dc

import R3.FavoritesUiState
import app1001.common.domain.model.cms.Container

/** Item type of the first section, portrait when there is none. */
class FirstItemTypeProvider(val uiState: FavoritesUiState) : () -> Container.ItemType {
    override fun invoke(): Container.ItemType {
        // Yields Portrait when there are no sections or the first section's type is null.
        return uiState.sections.map { i -> i.container.itemType }.firstOrNull() as Container.ItemType?
            ?: Container.ItemType.Portrait
    }
}
