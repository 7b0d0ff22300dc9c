/*
 * Hands the route's page, movie id and autoplay flag to the assisted factory, which builds the
 * view model; the requested class and the extras are never read.
 */
package player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.PlayerViewModelAssistedFactory
import app1001.common.domain.model.cms.Page
import kotlin.reflect.KClass

/** Makes the movie route's view model through the activity's assisted factory. */
class PlayerViewModelFactory(
    private val assistedFactory: PlayerViewModelAssistedFactory,
    private val page: Page,
    private val movieId: String,
    private val autoPlay: Boolean,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so a wrong type only fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        assistedFactory.create(page, movieId, autoPlay) as T
}
