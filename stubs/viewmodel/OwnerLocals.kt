// Bridge: the name ComposeLambdas gives LocalViewModelStoreOwner.current.
package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object OwnerLocals {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = g2.b_2.a(composer)
}
