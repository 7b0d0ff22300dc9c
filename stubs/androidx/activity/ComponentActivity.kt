// Stand-in for androidx.activity.ComponentActivity (androidx.activity, an Android AAR that needs the
// Android builds of lifecycle and Compose): an Activity that is a LifecycleOwner and
// ViewModelStoreOwner, dispatches back presses to registered callbacks, runs activity-result
// contracts, and keeps the desktop Compose scene that setContent fills (see compose/SetContent.kt).
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
    OnBackPressedDispatcherOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)
    private val store = ViewModelStore()
    private val results = mutableMapOf<Int, (Int, Intent?) -> Unit>()

    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore: ViewModelStore get() = store
    // With no callback, back finishes the activity through its own finish(), as the system's back does (an
    // override runs: the player hands back its result); Robolectric's Activity.onBackPressed only marks it finished.
    override val onBackPressedDispatcher = OnBackPressedDispatcher { finish() }

    /** The desktop Compose scene setContent shows the UI in; the host renders and taps it. */
    var composeScene: ImageComposeScene? = null
        internal set

    /** Builds view models with a no-argument or an (Application) constructor. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val type = modelClass.java
            type.constructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0].isInstance(application) }
                ?.let { return type.cast(it.newInstance(application)) }
            return type.getConstructor().newInstance()
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras get() = MutableCreationExtras()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        composeScene?.close()
        composeScene = null
        if (!isChangingConfigurations) store.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    /** Starts the contract's intent (or asks for its permissions) and hands the parsed result to [callback]. */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        val requestCode = 0x10000 + results.size
        results[requestCode] = { code, data -> callback.onActivityResult(contract.parseResult(code, data)) }
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                contract.getSynchronousResult(this@ComponentActivity, input)?.let {
                    callback.onActivityResult(it.value)
                    return
                }
                val intent = contract.createIntent(this@ComponentActivity, input)
                if (intent.action == ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
                    requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)!!, requestCode)
                } else {
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        results[requestCode]?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val data = Intent()
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        results[requestCode]?.invoke(RESULT_OK, data) ?: super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
