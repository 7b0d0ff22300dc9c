/*
 * Wraps Material's experimental SwipeToDismiss, hence the file-wide opt-in, for callers that pass
 * untyped arguments. The directions set is cast to DismissDirection, each threshold result to
 * ThresholdConfig, and the background and content lambdas are invoked with the current composer
 * and a changed mask of 0, all inside a block handed to W.callComposable with the given composer.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.search

import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** A row's swipe-to-dismiss state. */
typealias DismissibleState = DismissState

/**
 * A swipe-to-dismiss row (material's SwipeToDismiss), compiled form: [background] shows behind
 * [dismissContent] as it is swiped towards one of [directions].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DismissibleContent(
    state: DismissibleState,
    modifier: Modifier,
    directions: Set<*>,
    dismissThresholds: (Any?) -> Any?,
    background: ComposableLambda,
    dismissContent: ComposableLambda,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    // dismissThresholds is given a DismissDirection and must return a ThresholdConfig, or the cast
    // throws when a threshold is read.
    SwipeToDismiss(
        state, modifier, directions as Set<DismissDirection>, { dismissThresholds(it) as ThresholdConfig },
        { background.invoke(this, currentComposer, 0) }, { dismissContent.invoke(this, currentComposer, 0) },
    )
}
