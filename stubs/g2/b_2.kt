// Bridge: R8's name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner; `a` is its current
// value, read with an explicit Composer.
package g2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = W.callComposable(composer) { LocalViewModelStoreOwner.current }
}
