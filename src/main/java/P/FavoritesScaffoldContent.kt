package P

import R3.FavoritesUiState
import R3.FavoritesViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.subscription.PackageType
import dc.ContentSectionLambda
import dc.StatefulItemList

/**
 * My Content's themed page: a scaffold in the page's background with the top bar (titled with the
 * page, back through [onActionClick], the edit-mode button) and the favourites' grid or empty state
 * ([StatefulItemList], for the user's package [items]).
 */
class FavoritesScaffoldContent(
    private val state: State<FavoritesUiState>,
    private val onBrowseClick: () -> Unit,
    private val content: FavoritesViewModel,
    private val onClick: (Any?) -> Unit,
    private val onActionClick: () -> Unit,
    private val items: State<PackageType>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        // collectAsState's state is a snapshot MutableState, as the top bar's lambda takes it.
        val barState = state as MutableState<Any?>
        Scaffold(
            topBar = { ContentSectionLambda(barState, onActionClick, content).invoke(currentComposer, 0) },
            containerColor = LocalAppColors.current.background,
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                StatefulItemList(state.value as FavoritesUiState, onClick, onBrowseClick, items.value, currentComposer, 0)
            }
        }
    }
}
