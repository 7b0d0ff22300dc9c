// Bridge: the name ComposeLambdas gives lifecycle-viewmodel-compose's viewModel(class, owner, factory).
package util

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

object ViewModelProviders {
    /**
     * Without a key, an owner holds one model per class.
     */
    @JvmStatic
    fun <VM : ViewModel> viewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, composer: Composer): VM =
        W.callComposable(composer) { viewModel(modelClass.kotlin, owner, factory = factory) }
}
