package P

import R3.FavoritesUiState
import R3.FavoritesViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.subscription.PackageType
import dc.ContentSectionLambda
import dc.StatefulItemList

/**
 * My Content's themed page: a scaffold in the page's background with the top bar (titled with the
 * page, back through [onActionClick], the edit-mode buttons) and the favourites' grid or empty state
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
            topBar = {
                Box {
                    ContentSectionLambda(barState, onActionClick, content).invoke(currentComposer, 0)
                    // Edit mode's entry (its exit is the bar's close button): at the bar's end while there are favourites.
                    val favourites = state.value as FavoritesUiState
                    if (!favourites.isEditing && favourites.sections.isNotEmpty()) {
                        IconButton({ content.toggleEditing() }, Modifier.align(Alignment.CenterEnd).testTag("my_content_edit_button")) {
                            Icon(Icons.Filled.Edit, null, tint = Color.White)
                        }
                    }
                }
            },
            containerColor = LocalAppColors.current.background,
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                StatefulItemList(state.value as FavoritesUiState, onClick, onBrowseClick, items.value, currentComposer, 0)
            }
        }
    }
}
