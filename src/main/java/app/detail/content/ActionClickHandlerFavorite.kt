package app.detail.content

import androidx.compose.runtime.MutableState
import app.ui.actions.SearchFocusLambda
import app1001.common.domain.model.Action

/**
 * The favourite button's click: the action goes to the screen's handler, then the notice under
 * the buttons ([favoriteState], drawn by DetailsContent) shows whether the movie was added
 * ([watchState] true) or removed.
 */
class ActionClickHandlerFavorite(
    private val onActionClick: SearchFocusLambda,
    private val action: Action.Favorite,
    private val favoriteState: MutableState<Boolean>,
    private val watchState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onActionClick(action)
        watchState.value = !action.isFavorite
        favoriteState.value = true
    }
}
