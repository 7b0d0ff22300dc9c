// Bridge: R8's name (z6.l_2) for static members decompiled code calls on it: `V` IntSize.toSize();
// `z` and `r` stand in for Hilt's Android entry points, which are not served: `z` (EntryPointAccessors.fromActivity)
// gives the activity's component (app.di.ActivityComponentImpl over the application's DI component),
// `r` (createHiltViewModelFactory) a factory that makes a view model through the DI module's method
// that returns its class and takes nothing.
package z6

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModelStoreOwner
import app.di.ActivityComponentImpl
import app.di.AppContext

object l_2 {
    @JvmStatic
    fun V(size: IntSize): androidx.compose.ui.geometry.Size = size.toSize()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun z(entryPoint: Class<*>, activity: Activity): Any = ActivityComponentImpl((activity.application as AppContext).component)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun r(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        val module = (W.callComposable(composer) { LocalContext.current }.applicationContext as AppContext).component.module
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
                module.javaClass.methods.first { it.parameterCount == 0 && it.returnType == modelClass.java }.invoke(module) as T
        }
    }
}
