// Bridge: the name ComposeLambdas gives the view-model factory hiltViewModel uses for a store owner:
// the hosting activity's default factory (the app's DI component), as the hiltViewModel stand-in takes it.
package di

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelFactories {
    @JvmStatic
    fun factoryFor(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        W.callComposable(composer) { (LocalContext.current as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
}
