package app.ui.category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dispatch.TemplateGridContent
import app.feature.container.CategoryDataState
import app1001.common.domain.model.subscription.PackageType

/**
 * The category screen (ArgsForwardingComposable's case 0): its top bar over the category's grid,
 * the first commit's TemplateGridContent with the state's items, the page callback, the loading flag
 * and the package the tiles' badges are checked against. The title is the top bar's.
 */
@Suppress("UNUSED_PARAMETER")
fun CategoryScreen(
    title: String,
    topBar: Function2<Composer, Int, Any?>,
    state: CategoryDataState,
    isLoading: Boolean,
    onNextPage: () -> Unit,
    onBack: () -> Unit,
    onItemClick: Function1<*, *>,
    packageType: PackageType?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = W.callComposable(composer!!) {
    Column(Modifier.fillMaxSize()) {
        topBar(currentComposer, 0)
        @Suppress("UNCHECKED_CAST")
        TemplateGridContent(state, onNextPage, isLoading, packageType, onItemClick as (Any?) -> Unit)(PaddingValues(), currentComposer, 0)
    }
}
