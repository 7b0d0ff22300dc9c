// Bridge: R8's name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner; a is its current owner.
package g2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current. */
    fun a(composer: Composer): ViewModelStoreOwner? = W.callComposable(composer) { LocalViewModelStoreOwner.current }
}
