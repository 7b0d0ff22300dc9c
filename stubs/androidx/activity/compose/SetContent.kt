// Stand-in for androidx.activity.compose's setContent and BackHandler (activity-compose, an
// Android AAR that needs Android Compose): the content is composed in a desktop Compose scene
// (ImageComposeScene) the size of the activity's display, kept on the activity, so a host can
// render it to an image and send it taps and keys. The activity is provided as the context,
// lifecycle, view-model store and back-press owner.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

val LocalOnBackPressedDispatcherOwner = staticCompositionLocalOf<OnBackPressedDispatcherOwner?> { null }

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    val scene = composeScene ?: ImageComposeScene(
        metrics.widthPixels, metrics.heightPixels, Density(metrics.density, resources.configuration.fontScale),
        // The scene's effects run on the app's main thread (the main looper), as composition does on Android.
        coroutineContext = kotlinx.coroutines.Dispatchers.Main,
    ).also { composeScene = it }
    scene.setContent {
        CompositionLocalProvider(
            LocalContext provides this,
            androidx.compose.ui.platform.LocalConfiguration provides resources.configuration,
            LocalLifecycleOwner provides this,
            LocalViewModelStoreOwner provides this,
            LocalOnBackPressedDispatcherOwner provides this,
            content = content,
        )
    }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = currentOnBack.value()
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }
}
