/*
 * Holds the state of a category screen in a MutableStateFlow and starts loading as soon as it is
 * constructed, by launching CategoryInitializer in viewModelScope.
 */
package app.feature.container

import androidx.lifecycle.viewModelScope
import app.content.flows.ContentSource
import app.content.flows.ShowRepository
import app.core.AppComponents
import app.ui.base.BaseViewModel
import app1001.common.domain.model.Category
import app1001.common.domain.model.cms.Page
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CategoryViewModel(
    val page: Page,
    title: String,
    val categoryId: String,
    val categoryType: Category.Type,
    val categoryRepository: ContentSource,
    val showRepository: ShowRepository,
    components: AppComponents
) : BaseViewModel() {

    /**
     * Starts as loading with the given title; it is declared before init so the initializer
     * launched there finds it set.
     */
    val mutableState = MutableStateFlow(CategoryDataState(title = title, isLoading = true))

    override val state: StateFlow<CategoryDataState>
        get() = mutableState

    /**
     * Shares configFetcher eagerly in viewModelScope, reporting packageType() until the first
     * value arrives.
     */
    val uiState = components.configFetcher.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = components.packageType()
    )

    init {
        viewModelScope.launch {
            CategoryInitializer(this@CategoryViewModel).invoke()
        }
    }

}
