// Stand-in for androidx.activity's viewModels() (activity-ktx, an Android AAR not usable here): a
// view model of the activity's store, made on first use by the given or the default factory.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { viewModelStore },
    factoryProducer ?: { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras },
)
