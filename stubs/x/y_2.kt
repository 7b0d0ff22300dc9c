// Bridge: R8's name for material's Scaffold, reached with an explicit Composer from decompiled code:
// modifier, scaffold state, top bar, bottom bar, snackbar host, floating content and its position
// (1 = End) and docking, drawer content, then the drawer/colour arguments (null or 0 for their
// defaults), and the content; without a scaffold state it remembers one. Hands straight on to androidx.compose.material.Scaffold.
package x

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object y_2 {
    @JvmStatic
    fun c(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long,
        drawerContentColor: Long, backgroundColor: Long, contentColor: Long, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = W.callComposable(composer) {
        Scaffold(
            modifier = modifier ?: Modifier,
            scaffoldState = scaffoldState ?: rememberScaffoldState(),
            topBar = topBar as (@Composable () -> Unit)? ?: {},
            bottomBar = bottomBar as (@Composable () -> Unit)? ?: {},
            snackbarHost = snackbarHost as (@Composable (SnackbarHostState) -> Unit)? ?: { SnackbarHost(it) },
            floatingActionButton = floatingActionButton as (@Composable () -> Unit)? ?: {},
            floatingActionButtonPosition = if (floatingActionButtonPosition == 1) FabPosition.End else FabPosition.Center,
            isFloatingActionButtonDocked = isFloatingActionButtonDocked,
            // A ComposableLambda (e0.b_2's) is called through its own invoke(p1, composer, changed).
            content = { padding ->
                if (content is ComposableLambda) content.invoke(padding, currentComposer, 0)
                else (content as @Composable (PaddingValues) -> Unit)(padding)
            },
        )
    }
}
