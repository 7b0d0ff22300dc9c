// Bridge: R8's name (extensions.ComposeExtensions) for lifecycle-viewmodel-compose's viewModel(modelClass,
// owner, key, factory, extras) as hiltViewModel() calls it (the factory of the app's DI component, which the
// hosting activity offers), and Compose UI's Modifier.clip(shape).
package extensions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object ComposeExtensions {
    @JvmStatic
    fun <VM : ViewModel> viewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): VM =
        W.callComposable(composer) {
            val factory = (LocalContext.current as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            viewModel(modelClass.kotlin, owner, null, factory, extras)
        }

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
