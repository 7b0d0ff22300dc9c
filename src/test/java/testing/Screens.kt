package testing

import androidx.activity.compose.MainThreadSnapshots
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.Dispatchers

/**
 * A 360x800 scene showing [content] as the activity provides a screen: the app's context and
 * configuration, [store] for its view models and [back] for its back presses.
 */
fun screenScene(app: Context, store: ViewModelStore, back: OnBackPressedDispatcher, content: @Composable () -> Unit): ImageComposeScene {
    val owners = object : ViewModelStoreOwner, OnBackPressedDispatcherOwner {
        override val viewModelStore = store
        override val onBackPressedDispatcher = back
    }
    MainThreadSnapshots.ensureStarted() // as the app's activities do: apply notifications on the main looper
    return ImageComposeScene(360, 800, coroutineContext = Dispatchers.Main).apply {
        setContent {
            CompositionLocalProvider(
                LocalContext provides app,
                LocalConfiguration provides app.resources.configuration,
                LocalViewModelStoreOwner provides owners,
                LocalOnBackPressedDispatcherOwner provides owners,
                content = content,
            )
        }
    }
}
