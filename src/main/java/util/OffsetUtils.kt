package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.AppContext
import app.programdetails.ProgramDetailsViewModel
import app1001.common.domain.model.cms.Page
import kotlin.reflect.KClass

/** The detail routes' view-model lookups, kept by the route's owner under the page's id. */
object OffsetUtils {

    /** The [modelClass] view model of [owner] under [key], made by [factory] on first use. */
    fun createViewModel(
        modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory,
        extras: CreationExtras, composer: Composer,
    ): ViewModel = W.callComposable(composer) { viewModel(modelClass, owner, key, factory, extras) }

    /** The programme screen's view model for [channelId]'s programme ([programId], none: the window's first) in [startTime, endTime). */
    fun programDetailsViewModel(page: Page, channelId: String, programId: String?, startTime: Long, endTime: Long, composer: Composer): ProgramDetailsViewModel =
        W.callComposable(composer) {
            val module = (LocalContext.current.applicationContext as AppContext).component.module
            viewModel(key = page.id, factory = viewModelFactory {
                initializer { module.programDetailsViewModel(page, channelId, programId ?: "", startTime, endTime) }
            })
        }
}
