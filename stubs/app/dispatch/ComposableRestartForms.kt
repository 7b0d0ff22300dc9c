// Bridges: the compiled (restart) forms of Compose library composables that the decompiled
// ComposableDispatcher calls with an explicit Composer under their library names: SubcomposeLayout,
// MultiMeasureLayout, ProvideCommonCompositionLocals (internal to Compose UI), navigation's
// NavBackStackEntry.LocalOwnersProvider and a SaveableStateHolder's SaveableStateProvider. Each hands
// straight on to the library composable.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "UNUSED_PARAMETER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider as libraryLocalOwnersProvider

private fun ComposableLambda.asContent(): @Composable () -> Unit = this as @Composable () -> Unit

/**
 * Each of these forms drops `changed` and passes on only the arguments the library composable
 * declares, so the caller's changed bits never reach the library call, unlike Compose's compiled
 * restart forms, which read them to decide whether to skip.
 */
fun SubcomposeLayout(
    state: SubcomposeLayoutState,
    modifier: Modifier,
    measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult,
    composer: Composer?,
    changed: Int,
) = W.callComposable(composer!!) { androidx.compose.ui.layout.SubcomposeLayout(state, modifier, measurePolicy) }

fun MultiMeasureLayout(modifier: Modifier, content: ComposableLambda, measurePolicy: MeasurePolicy, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { androidx.compose.ui.layout.MultiMeasureLayout(modifier, content.asContent(), measurePolicy) }

internal fun ProvideCommonCompositionLocals(owner: Owner, uriHandler: UriHandler, content: ComposableLambda, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, content.asContent()) }

fun NavBackStackEntry.LocalOwnersProvider(holder: SaveableStateHolder, content: ComposableLambda, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { libraryLocalOwnersProvider(holder, content.asContent()) }

fun SaveableStateHolder.SaveableStateProvider(key: Any, content: ComposableLambda, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { SaveableStateProvider(key, content.asContent()) }
