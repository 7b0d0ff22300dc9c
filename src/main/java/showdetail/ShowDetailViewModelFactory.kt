/*
 * Builds the show screen's view model by handing the page, the show, season and episode ids, and
 * the two flags to the assisted factory, so every create call gets the same values.
 */
package showdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ShowDetailAssistedFactory
import app1001.common.domain.model.cms.Page
import kotlin.reflect.KClass

/** Makes the show route's view model through the activity's assisted factory. */
class ShowDetailViewModelFactory(
    private val assistedFactory: ShowDetailAssistedFactory,
    private val page: Page,
    private val showId: String,
    private val seasonId: String,
    private val episodeId: String,
    private val autoPlay: Boolean,
    private val isFromSearch: Boolean,
) : ViewModelProvider.Factory {
    /**
     * modelClass and extras are not read; whatever the assisted factory returns is cast to the
     * requested T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        assistedFactory.create(page, showId, seasonId, episodeId, autoPlay, isFromSearch) as T
}
