// Stand-in for androidx.activity.compose's setContent and BackHandler (activity-compose, an
// Android AAR that needs Android Compose): the content is composed in a desktop Compose scene
// (ImageComposeScene) the size of the activity's display, held by the ComposeView that is the
// activity's content view and kept on the activity, so a host can render it to an image and send
// it taps and keys (or touches through the window). The activity is provided as the context,
// lifecycle, view-model store and back-press owner. As on Android, the global snapshot's apply
// notifications go out on the main thread, where composition runs (MainThreadSnapshots).
package androidx.activity.compose

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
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
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

val LocalOnBackPressedDispatcherOwner = staticCompositionLocalOf<OnBackPressedDispatcherOwner?> { null }

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    MainThreadSnapshots.ensureStarted()
    // As on Android, the activity's content view is a ComposeView (made once), which hands the window's touches to the scene.
    val view = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView ?: ComposeView(this).also { setContentView(it) }
    view.setContent {
        CompositionLocalProvider(
            LocalContext provides this,
            androidx.compose.ui.platform.LocalConfiguration provides resources.configuration,
            LocalLifecycleOwner provides this,
            LocalViewModelStoreOwner provides this,
            LocalOnBackPressedDispatcherOwner provides this,
            content = content,
        )
    }
    composeScene = view.scene
}

/**
 * Sends the global snapshot's apply notifications on the main looper, as Android's GlobalSnapshotManager
 * does. The desktop one sends them on the AWT thread, where they ran into the main thread's composition
 * (a Transition's animations read while they changed); it is marked started so that it stays idle.
 * Where a scene was made before (a test's own), the desktop one has started and stays.
 */
object MainThreadSnapshots {
    private var started = false
    private var handler: Handler? = null
    private val send = Runnable { Snapshot.sendApplyNotifications() }

    fun ensureStarted() {
        if (started) return
        started = true
        val desktop = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
            .getDeclaredField("globalSnapshotManager\$VolatileWrapper\$atomicfu\$private").apply { isAccessible = true }.get(null)
        val desktopStarted = desktop.javaClass.getDeclaredField("started\$volatile").apply { isAccessible = true }
        // A scene made before any activity's (a test's own) has started the desktop one: it stays the only one.
        if (desktopStarted.getInt(desktop) != 0) return
        desktopStarted.setInt(desktop, 1)
        Snapshot.registerGlobalWriteObserver {
            val main = handler?.takeIf { it.looper === Looper.getMainLooper() } ?: Handler(Looper.getMainLooper()).also { handler = it }
            if (!main.hasCallbacks(send)) main.post(send)
        }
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
