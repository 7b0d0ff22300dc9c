// Stand-in for androidx.hilt.navigation.compose's hiltViewModel() (hilt-navigation-compose, an Android
// AAR on Google's Maven, not served): the view model of the given store owner (the navigation entry
// by default), made by the factory of the app's DI component, which the hosting activity offers as
// its default factory, as HiltViewModelFactory does with the activity's Hilt component.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM {
    val factory = (LocalContext.current as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return viewModel(viewModelStoreOwner = viewModelStoreOwner, key = key, factory = factory)
}
