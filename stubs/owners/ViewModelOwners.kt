// Bridge: R8's name (owners.ViewModelOwners) for lifecycle's LocalViewModelStoreOwner.current.
package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelOwners {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = W.callComposable(composer) { LocalViewModelStoreOwner.current }
}
